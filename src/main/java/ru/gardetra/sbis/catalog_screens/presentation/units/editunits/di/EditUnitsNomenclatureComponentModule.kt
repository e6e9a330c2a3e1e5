/*
 * Provides the unit window's view model from the given owner's store, built by the factory the
 * first time it is requested.
 */
package ru.gardetra.sbis.catalog_screens.presentation.units.editunits.di

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.catalog_screens.presentation.units.editunits.contract.EditUnitsNomenclatureContract
import ru.gardetra.sbis.catalog_screens.presentation.units.editunits.viewModel.EditUnitsNomenclatureViewModel

/**
 * Модель окна единицы измерения у владельца [ViewModelStoreOwner]: контейнер и диалог делят одну.
 */
@Module
internal class EditUnitsNomenclatureComponentModule {

    /**
     * The lookup uses only the class, so a container and a dialog given the same owner get one
     * shared instance and see the same state.
     */
    @Provides
    fun provideViewModel(
        viewModelStoreOwner: ViewModelStoreOwner,
        viewModelFactory: EditUnitsNomenclatureViewModelFactory
    ): EditUnitsNomenclatureContract.ViewModel =
        ViewModelProvider(viewModelStoreOwner, viewModelFactory)[EditUnitsNomenclatureViewModel::class.java]
}
