/*
 * Builds EditUnitsNomenclatureViewModel from the injected editable packs, the list of existing
 * packs and the external navigation events, and returns it as whatever ViewModel type the caller
 * asks for.
 */
package ru.gardetra.sbis.catalog_screens.presentation.units.editunits.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject

import ru.gardetra.sbis.catalog_common.ExternalNavigationEvents
import ru.gardetra.sbis.catalog_decl.catalog.Packs
import ru.gardetra.sbis.catalog_screens.presentation.units.editunits.viewModel.EditUnitsNomenclatureViewModel
import ru.gardetra.sbis.commonstorekeeper.presentation.di.PerFeaturLayerScope

@PerFeaturLayerScope
class EditUnitsNomenclatureViewModelFactory @Inject constructor(
    private val packs: Packs?,
    private val existsPacks: List<Packs.Pack>,
    private val externalNavigationEvents: ExternalNavigationEvents
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is never checked, so a request for any class gets this view model.
        @Suppress("UNCHECKED_CAST")
        return EditUnitsNomenclatureViewModel(packs, existsPacks, externalNavigationEvents) as T
    }
}
