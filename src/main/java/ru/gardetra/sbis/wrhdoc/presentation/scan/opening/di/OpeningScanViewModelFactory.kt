/*
 * Builds the opening scan view model from dependencies injected by the component. This gives the
 * view model the same scoped feature, flow and InitParams as the rest of the graph.
 * ViewModelProvider calls create only when its store holds no instance yet.
 */
package ru.gardetra.sbis.wrhdoc.presentation.scan.opening.di

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeScanEventContainer
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.wrhdoc.domain.BarcodeService
import ru.gardetra.sbis.wrhdoc.domain.document.DocumentDataService
import ru.gardetra.sbis.wrhdoc.presentation.opening_flow.OpeningFlow
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel.AddDocNomenclatureFeature
import ru.gardetra.sbis.wrhdoc.presentation.scan.opening.OpeningScanInputModuleContract
import ru.gardetra.sbis.wrhdoc.presentation.scan.opening.features.OpeningFeatureContract
import ru.gardetra.sbis.wrhdoc.presentation.scan.opening.viewModel.OpeningScanViewModel

/**
 * The application and initParams are the instances passed to the component Factory.
 */
internal class OpeningScanViewModelFactory @Inject constructor(
    private val application: Application,
    private val openingFeature: OpeningFeatureContract.Feature,
    private val addDocNomenclatureFeature: AddDocNomenclatureFeature,
    private val initParams: OpeningScanInputModuleContract.InitParams,
    private val barcodeScanEventContainer: BarcodeScanEventContainer,
    private val barcodeService: BarcodeService,
    private val resourceProvider: ResourceProvider,
    private val openingFlow: OpeningFlow,
    private val documentDataService: DocumentDataService
) : ViewModelProvider.Factory {

    /**
     * modelClass is not consulted. An OpeningScanViewModel is always built and cast to T
     * unchecked, which matches the single class the module requests.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return OpeningScanViewModel(
            openingFeature = openingFeature,
            addDocNomenclatureFeature = addDocNomenclatureFeature,
            application = application,
            initParams = initParams,
            barcodeScanEventContainer = barcodeScanEventContainer,
            barcodeService = barcodeService,
            resourceProvider = resourceProvider,
            openingFlow = openingFlow,
            documentDataService = documentDataService
        ) as T
    }
}
