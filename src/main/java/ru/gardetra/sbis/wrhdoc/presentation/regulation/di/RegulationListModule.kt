package ru.gardetra.sbis.wrhdoc.presentation.regulation.di

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.wrhdoc.presentation.regulation.contract.RegulationListContract
import ru.gardetra.sbis.wrhdoc.presentation.regulation.viewModel.RegulationListViewModel

/**
 * Модуль для внедрения зависимостей на вью списка регламентов.
 */
@Module
internal class RegulationListModule {

    /**
     * Предоставить [RegulationListContract.ViewModel].
     *
     * Используемый алгоритм:
     * 1. Получем [RegulationListViewModel] из вью модели вью получаемое с помощью [ViewModelProvider] и
     * передаем [RegulationListViewModelFactory] для получения инициализированной VM;
     */
    @Provides
    fun provideViewModel(
        fragment: Fragment,
        factory: RegulationListViewModelFactory
    ): RegulationListContract.ViewModel {
        // The provider is scoped to the fragment. The factory, and with it the injected arguments,
        // is used only when no view model exists yet for that fragment.
        val viewModelProvider = ViewModelProvider(fragment, factory)
        // After a configuration change this returns the surviving instance, so newly bound
        // arguments are ignored.
        return viewModelProvider[RegulationListViewModel::class.java]
    }
}
