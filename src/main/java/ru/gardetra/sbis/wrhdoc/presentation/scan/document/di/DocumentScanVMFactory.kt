/*
 * Builds the scan screen's view model from the injected init params, barcode scan event container
 * and add-nomenclature feature. DocumentScanModule passes this factory to ViewModelProvider with
 * the activity, so create runs only when that activity's store holds no DocumentScanViewModel yet,
 * and the instance survives configuration changes.
 */
package ru.gardetra.sbis.wrhdoc.presentation.scan.document.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject

import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeScanEventContainer
import ru.gardetra.sbis.commonstorekeeper.presentation.di.PerFeaturLayerScope
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.contract.DocumentScanContract
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel.AddDocNomenclatureFeature
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel.DocumentScanViewModel

/**
 * Фабрика для создания [DocumentScanViewModel].
 *
 * @property initParams - Параметры инициализации экрана [InitParams]
 * @property barcodeScanEventContainer - Объект для оповещения о сканировании ШК
 */
@PerFeaturLayerScope
class DocumentScanVMFactory @Inject constructor(
    private val initParams: DocumentScanContract.InitParams,
    private val barcodeScanEventContainer: BarcodeScanEventContainer,
    private val addDocNomenclatureFeature: AddDocNomenclatureFeature
) : ViewModelProvider.Factory {

    /**
     * modelClass is not inspected; the result is always a DocumentScanViewModel cast to T.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Arguments follow the view model's constructor order.
        return DocumentScanViewModel(
            initParams,
            barcodeScanEventContainer,
            addDocNomenclatureFeature
        ) as T
    }
}
