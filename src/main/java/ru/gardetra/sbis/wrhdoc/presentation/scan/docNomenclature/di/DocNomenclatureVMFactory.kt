/*
 * Creates DocNomenclatureScanViewModel for ViewModelProvider. It hands the view model the
 * InitParams, barcode scan event container, add-nomenclature feature and opening flow that Dagger
 * injects into this factory.
 */
package ru.gardetra.sbis.wrhdoc.presentation.scan.docNomenclature.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeScanEventContainer
import ru.gardetra.sbis.commonstorekeeper.presentation.di.PerFeaturLayerScope
import ru.gardetra.sbis.wrhdoc.presentation.opening_flow.OpeningFlow
import ru.gardetra.sbis.wrhdoc.presentation.scan.docNomenclature.contract.DocNomenclatureScanContract
import ru.gardetra.sbis.wrhdoc.presentation.scan.docNomenclature.viewmodel.DocNomenclatureScanViewModel
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel.AddDocNomenclatureFeature

/**
 * There is one factory per component, so every view model it creates receives the same dependency
 * instances.
 */
@PerFeaturLayerScope
class DocNomenclatureVMFactory @Inject constructor(
    private val initParams: DocNomenclatureScanContract.InitParams,
    private val barcodeScanEventContainer: BarcodeScanEventContainer,
    private val addDocNomenclatureFeature: AddDocNomenclatureFeature,
    private val openingFlow: OpeningFlow
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is not consulted; the unchecked cast lines up with provideViewModel, which
        // requests DocNomenclatureScanViewModel::class.java.
        return DocNomenclatureScanViewModel(initParams, barcodeScanEventContainer, addDocNomenclatureFeature, openingFlow) as T
    }

}
