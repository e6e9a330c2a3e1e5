/*
 * Provides the list view model to Dagger by fetching it through ViewModelProvider with the
 * injected factory.
 */
package ru.gardetra.sbis.wrhdoc.presentation.operation.di

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.wrhdoc.presentation.operation.contract.OperationListContract
import ru.gardetra.sbis.wrhdoc.presentation.operation.viewModel.OperationListViewModel

/**
 * Модуль для извлечения ViewModel из DI.
 */
@Module
class OperationListModule {

    @Provides
    fun provideViewModel(
        fragment: Fragment,
        factory: OperationListViewModelFactory
    ): OperationListContract.ViewModel {
        // The provider is scoped to the fragment, so an existing instance is returned if present
        // and the factory runs only when none exists.
        return ViewModelProvider(fragment, factory)[OperationListViewModel::class.java]
    }
}
