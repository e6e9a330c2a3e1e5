/*
 * Supplies NomCodesViewModel to the ViewModelProvider. The injected dependencies, the codes model,
 * the edit flag, the nomenclature name and the optional barcode feature are captured at
 * construction. Each create call hands them unchanged to a new view model.
 */
package ru.gardetra.sbis.catalog_screens.presentation.codes.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import javax.inject.Inject
import javax.inject.Named
import ru.gardetra.sbis.barcode_decl.barcodescanner.BarcodeFeature
import ru.gardetra.sbis.catalog_common.ExternalNavigationEvents
import ru.gardetra.sbis.catalog_common.data.CodesModel
import ru.gardetra.sbis.catalog_common.data.items.CatalogDataService
import ru.gardetra.sbis.catalog_screens.domain.BarCodesController
import ru.gardetra.sbis.catalog_screens.presentation.codes.viewModel.NomCodesViewModel
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.commonstorekeeper.presentation.di.PerFeaturLayerScope

@PerFeaturLayerScope
internal class NomCodesCodesViewModelFactory @Inject constructor(
    private val externalNavigationEvents: ExternalNavigationEvents,
    private val barCodesController: BarCodesController,
    private val catalogDataService: CatalogDataService,
    private val resourceProvider: ResourceProvider,

    private val codesModel: CodesModel,
    private val changeMode: Boolean,
    @Named("codes_nomenclature_name") private val nomenclatureName: String?,
    private val barcodeFeature: BarcodeFeature?
) : ViewModelProvider.Factory {

    /**
     * modelClass is never consulted, so whatever class is requested, a NomCodesViewModel is built
     * from the captured values.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The cast to T cannot be checked at runtime because of erasure. A request for any class
        // other than NomCodesViewModel would fail only where the caller uses the result.
        @Suppress("UNCHECKED_CAST")
        return NomCodesViewModel(
            externalNavigationEvents,
            barCodesController,
            catalogDataService,
            resourceProvider,
            codesModel,
            changeMode,
            nomenclatureName,
            barcodeFeature
        ) as T
    }

    /**
     * Calls the interface's default implementation, which in androidx lifecycle forwards to
     * create(modelClass) above, so the extras are never read.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        return super.create(modelClass, extras)
    }
}
