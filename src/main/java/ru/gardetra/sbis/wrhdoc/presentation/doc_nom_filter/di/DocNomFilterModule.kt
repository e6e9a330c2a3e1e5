/*
 * Supplies the filter's view model to Dagger by asking a ViewModelProvider, owned by the bound
 * fragment and backed by the injected factory, for a DocNomFilterViewModel, which is exposed as
 * DocNomFilterContract.ViewModel.
 */
package ru.gardetra.sbis.wrhdoc.presentation.doc_nom_filter.di

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_filter.contract.DocNomFilterContract
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_filter.viewModel.DocNomFilterViewModel

/**
 * Даггер-модуль для фильтра документов/номенклатур
 */
@Module
internal class DocNomFilterModule {

    @Provides
    fun provideViewModel(
        fragment: Fragment,
        factory: DocNomFilterViewModelFactory,
    ): DocNomFilterContract.ViewModel {
        // ViewModelProvider returns the instance it already holds for this owner, so the factory
        // only runs on the first request for that fragment.
        return ViewModelProvider(
            fragment,
            factory
        ).get(
            DocNomFilterViewModel::class.java
        )
    }
}
