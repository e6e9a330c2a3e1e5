/*
 * Provides the pack edit view model from the given owner's store, built by the factory when none
 * is stored yet.
 */
package ru.gardetra.sbis.catalog_screens.presentation.units.editpacks.di

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.catalog_screens.presentation.units.editpacks.contract.EditPackNomenclatureContract
import ru.gardetra.sbis.catalog_screens.presentation.units.editpacks.viewmodel.EditPackNomenclatureViewModel

/**
 * Модель окна упаковки у владельца [ViewModelStoreOwner]: контейнер и диалог делят одну.
 */
@Module
internal class EditPackNomenclatureComponentModule {

    /**
     * The lookup uses only the class, so one owner holds at most one such view model, and a second
     * request returns that instance without calling the factory.
     */
    @Provides
    fun provideViewModel(
        viewModelStoreOwner: ViewModelStoreOwner,
        viewModelFactory: EditPackNomenclatureViewModelFactory
    ): EditPackNomenclatureContract.ViewModel =
        ViewModelProvider(viewModelStoreOwner, viewModelFactory)[EditPackNomenclatureViewModel::class.java]
}
