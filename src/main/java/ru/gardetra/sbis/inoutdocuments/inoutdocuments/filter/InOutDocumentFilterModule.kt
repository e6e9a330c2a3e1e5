/*
 * Provides the filter list view model for a filters screen through Dagger. It first builds a
 * factory from the repository and the fragment's parent folder id, then asks the fragment's
 * ViewModelProvider for the view model, and both are cached for the screen scope.
 */
package ru.gardetra.sbis.inoutdocuments.inoutdocuments.filter

import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.di.ScreenScope

/**
 * Модуль даггера для фильтров документов.
 */
@Module
internal class InOutDocumentFilterModule {

    /**
     * Предоставит ViewModel для списка фильтров.
     */
    @Provides
    @ScreenScope
    fun provideInOutFilterItemViewModel(
        fragment: InOutFiltersFragment,
        factory: InOutFiltersListViewModelFactory
    ): InOutFiltersListViewModel {
        // The fragment is the owner, so a view model already kept for it is returned, and the
        // factory is used only when none exists yet.
        return ViewModelProvider(fragment, factory)[InOutFiltersListViewModel::class.java]
    }

    /**
     * Предоставит фабрику для создания ViewModel для списка фильтров.
     */
    @Provides
    @ScreenScope
    fun provideInOutFiltersListViewModelFactory(
        fragment: InOutFiltersFragment,
        filterRepository: InOutFilterRepository
    ): InOutFiltersListViewModelFactory {
        return InOutFiltersListViewModelFactory(filterRepository, fragment.parentFolderId)
    }
}
