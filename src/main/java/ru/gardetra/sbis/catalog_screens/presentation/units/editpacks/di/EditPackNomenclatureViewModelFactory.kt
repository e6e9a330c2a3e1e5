/*
 * Supplies EditPackNomenclatureViewModel with the store, the base packs list and the optional pack
 * to edit, all injected within the feature scope; each create call builds a new view model from
 * these same three values.
 */
package ru.gardetra.sbis.catalog_screens.presentation.units.editpacks.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.gardetra.sbis.catalog_decl.catalog.Packs
import ru.gardetra.sbis.catalog_screens.presentation.units.editpacks.viewmodel.EditPackNomenclatureViewModel
import ru.gardetra.sbis.catalog_screens.presentation.units.list.contract.UnitsNomenclatureStore
import ru.gardetra.sbis.commonstorekeeper.presentation.di.PerFeaturLayerScope

@PerFeaturLayerScope
class EditPackNomenclatureViewModelFactory @Inject constructor(
    private val store: UnitsNomenclatureStore,
    private val basePacksList: List<Packs>,
    private val editablePacks: Packs?
) : ViewModelProvider.Factory {

    /**
     * The cast is unchecked because create returns EditPackNomenclatureViewModel whatever
     * modelClass is requested.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>) =
        EditPackNomenclatureViewModel(store, basePacksList, editablePacks) as T
}
