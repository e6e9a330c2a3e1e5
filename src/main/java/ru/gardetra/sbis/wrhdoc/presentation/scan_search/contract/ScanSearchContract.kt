/*
 * Defines the contract between the scan-search screen and its view model. The view reports clicks,
 * popup dismissals and scanned barcodes through the ViewModel methods, and observes popup state,
 * navigation events and result items as LiveData. ModuleNavigationEvent covers navigation handled
 * by the screen itself, while ShowDocument, ShowNomenclature and ShowDataList implement the
 * catalog NavigationEvent type.
 */
package ru.gardetra.sbis.wrhdoc.presentation.scan_search.contract

import androidx.lifecycle.LiveData

import ru.gardetra.sbis.barcode_decl.barcodereader.Barcode
import ru.gardetra.sbis.catalog_decl.catalog.NavigationEvent
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.viewModel.ViewModelArch
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.DocNomCatalogItemData
import ru.gardetra.sbis.wrhdoc.presentation.detail.DocumentModuleContract
import ru.gardetra.sbis.wrhdoc.presentation.detail.model.DocumentIdentifier
import ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.details.DocumentDetailsPreviewData
import ru.gardetra.sbis.wrhdoc.presentation.list.viewmodel.DocumentViewState
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel.BarcodePopupVm

interface ScanSearchContract {

    interface ViewModel : ViewModelArch {

        fun onClosedSelectionWindow()

        fun onClickCancelSerialNumberPopUp()

        /**
         * A null value means no popup: ScanSearchFragment hides the popup view on null and fills
         * and shows it otherwise.
         */
        val showBarcodePopup: LiveData<BarcodePopupVm?>

        val navigationEvent: LiveData<ModuleNavigationEvent>

        val items: LiveData<List<Any>>

        fun onClickDocument(documentViewState: DocumentViewState)

        fun onClickNomenclature(docNomCatalogItemData: DocNomCatalogItemData)

        fun onBarcodeEvent(barcode: Barcode)
    }

    /**
     * Sealed, so the fragment's when over it is exhaustive; CloseScreen is its only case.
     */
    sealed class ModuleNavigationEvent {
        object CloseScreen: ModuleNavigationEvent()
    }

    /**
     * Only the identifier is required; preview data and the post-scan action may be null.
     */
    class ShowDocument(
        val documentIdentifier: DocumentIdentifier,
        val documentDetailsPreviewData: DocumentDetailsPreviewData?,
        val postScanAction: DocumentModuleContract.PostScanAction?
    ) : NavigationEvent

    class ShowNomenclature(
        val nomenclatureId: Int
    ) : NavigationEvent

    object ShowDataList : NavigationEvent
}
