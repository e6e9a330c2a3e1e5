/*
 * Dagger module that builds the optional-filter list view model for InOutFiltersOptionalsFragment,
 * scoped to the screen. The factory is made from the filter repository and the fragment's
 * parentFolderId. The view model is then fetched through a ViewModelProvider keyed on that
 * fragment.
 */
package ru.gardetra.sbis.inoutdocuments.inoutdocuments.filter.optionals

import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.di.ScreenScope
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.filter.InOutFilterRepository

@Module
internal class InOutDocumentOptionalFilterModule {

    /**
     * ViewModelProvider gives back the instance already stored for the fragment if there is one,
     * so the factory only creates a new one on first request.
     */
    @ScreenScope
    @Provides
    fun provideInOutFilterOptionalsListViewModel(
        fragment: InOutFiltersOptionalsFragment,
        factory: InOutFilterOptionalsListViewModelFactory
    ): InOutFilterOptionalsListViewModel =
        ViewModelProvider(fragment, factory)[InOutFilterOptionalsListViewModel::class.java]

    @ScreenScope
    @Provides
    fun provideInOutFilterOptionalsListViewModelFactory(
        fragment: InOutFiltersOptionalsFragment,
        filterRepository: InOutFilterRepository
    ): InOutFilterOptionalsListViewModelFactory =
        InOutFilterOptionalsListViewModelFactory(
            filterRepository,
            fragment.parentFolderId
        )

}
