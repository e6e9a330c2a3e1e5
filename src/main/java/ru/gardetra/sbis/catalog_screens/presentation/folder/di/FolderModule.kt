/*
 * Dagger module that supplies the folder screen's view model from the fragment's store through
 * RetailFolderViewModelFactory.
 */
package ru.gardetra.sbis.catalog_screens.presentation.folder.di

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.catalog_screens.presentation.folder.contract.FolderContract
import ru.gardetra.sbis.catalog_screens.presentation.folder.viewModel.FolderViewModel

/**
 * Привязки экрана папки: модель экрана живёт в хранилище моделей фрагмента.
 */
@Module
internal class FolderModule {

    /**
     * An existing FolderViewModel in the fragment's store is returned as is; the factory builds
     * one only on the first request.
     */
    @Provides
    fun provideViewModel(fragment: Fragment, factory: RetailFolderViewModelFactory): FolderContract.ViewModel =
        ViewModelProvider(fragment, factory)[FolderViewModel::class.java]
}
