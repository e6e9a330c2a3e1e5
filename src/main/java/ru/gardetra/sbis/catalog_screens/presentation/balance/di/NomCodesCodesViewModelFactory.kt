/*
 * Builds the balance screen's view model from the item's UUID, name and units and two data
 * services, all supplied by injection within the feature scope.
 */
package ru.gardetra.sbis.catalog_screens.presentation.balance.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.util.UUID
import javax.inject.Inject
import javax.inject.Named
import ru.gardetra.sbis.catalog_common.data.items.CatalogDataService
import ru.gardetra.sbis.catalog_screens.domain.WhrBalanceDataService
import ru.gardetra.sbis.catalog_screens.presentation.balance.viewmodel.NomBalanceViewModel
import ru.gardetra.sbis.commonstorekeeper.presentation.di.PerFeaturLayerScope

@PerFeaturLayerScope
internal class NomCodesCodesViewModelFactory @Inject constructor(
    @Named("NOMENCLATURE_UUID_KEY") private val nomUUID: UUID,
    @Named("NOMENCLATURE_NAME_KEY") private val nomName: String,
    @Named("NOMENCLATURE_UNITS_KEY") private val nomUnits: String,
    private val balanceDataService: WhrBalanceDataService,
    private val catalogDataService: CatalogDataService
) : ViewModelProvider.Factory {
    /**
     * Every call returns a NomBalanceViewModel whatever modelClass is asked for, so the unchecked
     * cast only holds when the caller requests that type or a supertype of it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        NomBalanceViewModel(nomUUID, nomName, nomUnits, balanceDataService, catalogDataService) as T
}
