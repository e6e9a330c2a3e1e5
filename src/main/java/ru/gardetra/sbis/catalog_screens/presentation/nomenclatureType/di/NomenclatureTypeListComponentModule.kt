/*
 * Supplies the level's view model through a keyed lookup in the fragment's view model store, so
 * each level key gets its own instance.
 */
package ru.gardetra.sbis.catalog_screens.presentation.nomenclatureType.di

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.catalog_screens.presentation.nomenclatureType.contract.NomenclatureTypeListContract
import ru.gardetra.sbis.catalog_screens.presentation.nomenclatureType.viewModel.NomenclatureTypeListViewModel

/**
 * Привязки уровня видов номенклатуры: модель уровня хранится во фрагменте под ключом уровня.
 */
@Module
internal class NomenclatureTypeListComponentModule {

    /**
     * Looking up by viewModelKey rather than by class lets several levels share one fragment's
     * store; an existing key returns the stored instance, and the factory runs only when nothing
     * is stored under that key.
     */
    @Provides
    fun provideViewModel(fragment: Fragment, viewModelKey: String, viewModelFactory: NomenclatureTypeListViewModelFactory): NomenclatureTypeListContract.ViewModel =
        ViewModelProvider(fragment, viewModelFactory)[viewModelKey, NomenclatureTypeListViewModel::class.java]
}
