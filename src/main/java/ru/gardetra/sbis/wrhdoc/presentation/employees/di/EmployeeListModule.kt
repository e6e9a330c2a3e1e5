/*
 * Dagger module for the employee list subcomponent. It supplies a multi-selection strategy wrapped
 * around the Store bound through the component builder. It also supplies the list view model,
 * which it obtains through a ViewModelProvider tied to the fragment instead of constructing it
 * directly.
 */
package ru.gardetra.sbis.wrhdoc.presentation.employees.di

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.commonstorekeeper.presentation.di.PerFeaturLayerScope
import ru.gardetra.sbis.wrhdoc.presentation.employees.contract.EmployeeListContract
import ru.gardetra.sbis.wrhdoc.presentation.employees.contract.EmployeesStoreProvider
import ru.gardetra.sbis.wrhdoc.presentation.employees.viewModel.EmployeeListViewModel
import ru.gardetra.sbis.wrhdoc.presentation.employees.viewModel.strategy.EmployeesMultiSelectionStrategy
import ru.gardetra.sbis.wrhdoc.presentation.employees.viewModel.strategy.EmployeesSelectionStrategy

/**
 * Модуль зависимостей выбора сотрудника из нескольких.
 *
 */
@Module
class EmployeeListModule {

    /**
     * The component scope means the factory and any other injection within one component share a
     * single strategy instance over the same Store.
     */
    @PerFeaturLayerScope
    @Provides
    fun provideSelectionStrategy(store: EmployeesStoreProvider.Store): EmployeesSelectionStrategy =
        EmployeesMultiSelectionStrategy(store)

    /**
     * Создание [EmployeeListViewModel].
     *
     * @param fragment - фрагмент экрана.
     * @param factory - фабрика для создания.
     */
    @Provides
    fun provideViewModel(
        fragment: Fragment,
        factory: EmployeeListViewModelFactory
    ): EmployeeListContract.ViewModel {
        // ViewModelProvider returns any view model already held for this fragment, so the factory
        // only runs on the first request, and later injections reuse that instance with the
        // dependencies it was created with.
        return ViewModelProvider(fragment, factory)[EmployeeListViewModel::class.java]
    }
}
