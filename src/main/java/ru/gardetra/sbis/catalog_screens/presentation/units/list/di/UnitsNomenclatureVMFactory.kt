/*
 * Supplies the units-of-measure list view model to ViewModelProvider, passing it the init params
 * and navigation events that injection gives this factory.
 */
package ru.gardetra.sbis.catalog_screens.presentation.units.list.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.gardetra.sbis.catalog_common.ExternalNavigationEvents
import ru.gardetra.sbis.catalog_common.contract.UnitsNomenclatureInitParams
import ru.gardetra.sbis.catalog_screens.presentation.units.list.viewmodel.UnitsNomenclatureViewModel
import ru.gardetra.sbis.commonstorekeeper.presentation.di.PerFeaturLayerScope

@PerFeaturLayerScope
class UnitsNomenclatureVMFactory @Inject constructor(
    private val initParams: UnitsNomenclatureInitParams,
    private val externalNavigationEvents: ExternalNavigationEvents
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Ignores modelClass and always builds UnitsNomenclatureViewModel, so the unchecked cast
        // to T holds only when that class is requested.
        return UnitsNomenclatureViewModel(initParams, externalNavigationEvents) as T
    }
}
