/*
 * Handles barcode scans by searching for documents and catalog nomenclature the user may read,
 * then either opens a single match directly, shows an error popup, or publishes a list of matches.
 * Scans reach this object through BarcodeScanEventContainer only between onStartView and
 * onStopView, which register and clear it as listener. Each scan first computes the readable
 * document types, passes them with the barcode's displayValue to SearchDataService, and handles
 * the result or error on the main thread. The isSearching flag drops scans while a search runs,
 * and subscriptions live in a CompositeDisposable disposed in onCleared.
 */
package ru.gardetra.sbis.wrhdoc.presentation.scan_search.viewmodel

import android.os.Bundle

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import ru.gardetra.sbis.barcode_decl.barcodereader.Barcode
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeScanEventContainer
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.SingleLiveEvent
import ru.gardetra.sbis.commonstorekeeper.add
import ru.gardetra.sbis.commonstorekeeper.domain.PermissionChecker
import ru.gardetra.sbis.model.generated.BaseException
import ru.gardetra.sbis.warehouse.docs.search.generated.ResultType
import ru.gardetra.sbis.wrhdoc.R
import ru.gardetra.sbis.wrhdoc.WrhBarcodeReceiveHandler
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.DocNomCatalogItemData
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentType
import ru.gardetra.sbis.wrhdoc.domain.DocumentPermissionService
import ru.gardetra.sbis.wrhdoc.domain.SearchDataService
import ru.gardetra.sbis.wrhdoc.domain.SearchModel
import ru.gardetra.sbis.wrhdoc.domain.SearchResultWrapper
import ru.gardetra.sbis.wrhdoc.domain.document.isControllerErrorNetworkLoss
import ru.gardetra.sbis.wrhdoc.presentation.choice_regulation.viewmodel.SectionsDividerVm
import ru.gardetra.sbis.wrhdoc.presentation.detail.DocumentModuleContract
import ru.gardetra.sbis.wrhdoc.presentation.detail.model.createIdentifier
import ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.details.createDocumentDetailsPreviewData
import ru.gardetra.sbis.wrhdoc.presentation.host.DocumentHostRouterProxy
import ru.gardetra.sbis.wrhdoc.presentation.host.getRegulationName
import ru.gardetra.sbis.wrhdoc.presentation.list.viewmodel.DocumentViewState
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel.BarcodePopupVm
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel.barcodePopupErrorOf
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel.pureTitle
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel.ellipsisSerialNumber
import ru.gardetra.sbis.wrhdoc.presentation.scan_search.contract.ScanSearchContract

import timber.log.Timber

/**
 * Вью-модель поиска документов и номенклатуры по штрихкоду.
 */
internal class ScanSearchViewModel(
    private val barcodeScanEventContainer: BarcodeScanEventContainer,
    private val searchDataService: SearchDataService,
    private val resourceProvider: ResourceProvider,
    private val routerProxy: DocumentHostRouterProxy,
    private val documentPermissionService: DocumentPermissionService,
    private val barcodeReceiveHandler: WrhBarcodeReceiveHandler,
) : ViewModel(), ScanSearchContract.ViewModel, BarcodeScanEventContainer.Listener,
    BarcodeScanEventContainer.ViewEventListener {

    companion object {
        /**
         * Barcodes longer than this are shortened with ellipsisSerialNumber in the not-found
         * message; a 13-character code is shown whole, a 20-character one is shortened.
         */
        private const val SHOW_B_CODE_LIMIT = 13
    }

    /**
     * Holds mixed row models (DocumentViewState, nomenclature data and SectionsDividerVm), hence
     * List<Any>; it is filled only by processSearchResultInternal.
     */
    override val items: MutableLiveData<List<Any>> = MutableLiveData()
    /**
     * A null value means the popup should be hidden, as hideBarcodePopup does.
     */
    override val showBarcodePopup: SingleLiveEvent<BarcodePopupVm?> = SingleLiveEvent()
    override val navigationEvent: SingleLiveEvent<ScanSearchContract.ModuleNavigationEvent> = SingleLiveEvent()

    /**
     * Set in onBarcodeEvent and reset at the end of both onSearchResult and onSearchError, so only
     * one scan is searched at a time.
     */
    private var isSearching = false
    private val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * Dropping the list once the selection window is closed.
     */
    override fun onClosedSelectionWindow() {
        items.value = null
    }

    override fun onBarcodeEvent(barcode: Barcode) {
        // Scans arriving during a running search are ignored, not queued.
        if (isSearching) {
            return
        }
        isSearching = true

        // subscribeOn moves the permission checks in typesToSearch and the search call off the
        // main thread; observeOn returns to the main thread because the handlers assign
        // LiveData.value, which must happen there.
        typesToSearch()
            .flatMap { allowedTypes ->
                searchByBarcode(barcode, allowedTypes)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onSearchResult, ::onSearchError)
            .add(disposables)
    }

    /**
     * Типы документов, доступные пользователю для чтения.
     */
    private fun typesToSearch(): Single<List<DocumentType>> {
        return Single.fromCallable {
            // Works on a copy so the shared listToDisplay is not changed; if no type passes
            // checkRead, an empty list still goes to the search.
            DocumentType.listToDisplay.toMutableList().apply {
                removeAll { !documentPermissionService.checkRead(it) }
            }
        }
    }

    /**
     * Поиск документов и номенклатуры по считанному штрихкоду.
     */
    private fun searchByBarcode(barcode: Barcode, types: List<DocumentType>): Single<SearchResultWrapper> {
        // Only the barcode's displayValue is sent, together with the allowed types.
        return searchDataService.listRx(barcode.displayValue, types)
    }

    /**
     * Обработчик события, который выполнится при успешном поиске документов и номенклатуры по штрихкоду.
     */
    private fun onSearchResult(wrapper: SearchResultWrapper) {
        processSearchResult(wrapper)
        // The flag is cleared after processing, so a scan made while the result is being handled
        // is still ignored.
        isSearching = false
    }

    /**
     * Обработчик события, который выполнится в случае ошибки при поиске документов и номенклатуры по штрихкоду.
     */
    private fun onSearchError(e: Throwable) {
        // A network loss gets a fixed message; other errors are logged and use the BaseException
        // user message, which may be null and then falls back to the unknown-error text.
        val requestErrorMessage = when {
            e.isControllerErrorNetworkLoss() -> {
                resourceProvider.getString(R.string.wrhdoc_scan_search_no_network)
            }
            else -> {
                Timber.e(e)
                (e as? BaseException)?.errorUserMessage
            }
        }
        // The popup carries only a title built from the chosen message.
        showBarcodePopup.value = barcodePopupErrorOf(IntRange.EMPTY, false, false, null) {
            pureTitle(
                requestErrorMessage
                    ?: resourceProvider.getString(R.string.wrhdoc_scan_unknown_error)
            )
        }
        isSearching = false
    }

    private fun hideBarcodePopup() {
        showBarcodePopup.value = null
    }

    override fun onClickCancelSerialNumberPopUp() {
        hideBarcodePopup()
    }

    /**
     * Обработчик результата поиска документов и номенклатуры по штрихкоду.
     */
    private fun processSearchResult(wrapper: SearchResultWrapper) {
        val searchResult = wrapper.data
        val barcode = wrapper.barcode
        // Branches are checked top-down, so a result matching several conditions takes the first
        // one.
        when {
            searchResult.isEmpty() -> {
                // An empty result is reported as a failed scan; isUrl selects the
                // document-not-found text, otherwise the message includes the possibly shortened
                // barcode.
                barcodeReceiveHandler.receiveBarcode(wasSuccess = false)
                showBarcodePopup.value = barcodePopupErrorOf(IntRange.EMPTY, false, false, null) {
                    pureTitle(
                        when {
                            wrapper.isUrl -> resourceProvider.getString(R.string.wrhdoc_document_not_found)
                            else -> resourceProvider.getString(
                                R.string.wrhdoc_barcode_not_found_no_connection,
                                if (barcode.length > SHOW_B_CODE_LIMIT) ellipsisSerialNumber(barcode) else barcode
                            )
                        }
                    )
                }
            }

            // Exactly one catalog nomenclature opens that nomenclature directly by its originalId.
            searchResult.size == 1 && searchResult.first().type == ResultType.CATALOG_NOMENCLATURE -> {
                barcodeReceiveHandler.receiveBarcode(wasSuccess = true)
                val navigationCommand =
                    ScanSearchContract.ShowNomenclature(searchResult.first().nomenclature!!.originalId!!.toInt())

                routerProxy.sendNavigationEvent(navigationCommand)
            }

            // With one or two results whose first has a documentIdentifier, that document opens
            // directly with no preview data or post-scan action, and a second result is not used.
            searchResult.size <= 2 && searchResult.firstOrNull()?.documentIdentifier != null -> {
                barcodeReceiveHandler.receiveBarcode(wasSuccess = true)
                val navigationCommand =
                    ScanSearchContract.ShowDocument(searchResult.firstOrNull()?.documentIdentifier!!, null, null)

                routerProxy.sendNavigationEvent(navigationCommand)
            }

            // One or two results containing exactly one document; with two results and a
            // non-SHIPPING_INC document the list is shown, otherwise the document opens directly.
            searchResult.size <= 2 && searchResult.mapNotNull { it.document }.size == 1 -> {
                if (searchResult.size != 1
                    && searchResult.mapNotNull { it.document }.first().type != DocumentType.SHIPPING_INC
                ) {
                    barcodeReceiveHandler.receiveBarcode(wasSuccess = true)
                    processSearchResultInternal(searchResult)
                } else {
                    barcodeReceiveHandler.receiveBarcode(wasSuccess = true)

                    // Takes the result carrying the document, which may be the second of two.
                    val searchResultFirst = searchResult.filter { it.document != null }.first()
                    val document = searchResultFirst.document!!
                    val documentMessage = searchResultFirst.message ?: ""

                    // Despite the name, this holds the post-scan action: serial results pass the
                    // barcode, true and the message (empty if null); other types pass none.
                    val documentType = when (searchResultFirst.type) {
                        ResultType.SERIAL_CONFIRMED, ResultType.SERIAL_CAN_UNCONFIRM -> DocumentModuleContract.PostScanAction(
                            barcode,
                            true,
                            documentMessage
                        )
                        else -> null
                    }
                    val documentIdentifier = document.createIdentifier()
                    val previewData = document.createDocumentDetailsPreviewData()
                    val navigationCommand =
                        ScanSearchContract.ShowDocument(documentIdentifier, previewData, documentType)
                    routerProxy.sendNavigationEvent(navigationCommand)
                }
            }

            else -> {
                // Three or more results, or two that match no earlier branch, are shown as a list.
                barcodeReceiveHandler.receiveBarcode(wasSuccess = true)
                processSearchResultInternal(searchResult)
            }
        }
    }

    /**
     * Показывает список найденных документов и номенклатуры, отделяя номенклатуру разделителем.
     */
    private fun processSearchResultInternal(searchResult: List<SearchModel>) {
        // Cost is shown only when the cost-price permission is at least READ.
        val allowSeeCost = documentPermissionService.checkCostPrice() >= PermissionChecker.Mode.READ
        // Stays -1 if no catalog nomenclature appears; otherwise ends as the index of the last
        // one.
        var nomenclaturesPosition: Int = -1
        val sortedSearchResult = searchResult
            .asSequence()
            .filter {
                // Preview results are removed before mapping, so indexes from mapIndexed match
                // positions in the final list and the DOCUMENT_PREVIEW branch is not reached.
                it.type != ResultType.DOCUMENT_PREVIEW
            }
            .mapIndexed { index, model ->
                when (model.type) {
                    ResultType.SERIAL_CONFIRMED,
                    ResultType.SERIAL_CAN_UNCONFIRM,
                    ResultType.DOCUMENT,
                    ResultType.DOCUMENT_NOMENCLATURE -> {
                        DocumentViewState(
                            model.document!!,
                            null,
                            allowSeeCost,
                            true,
                            model.document.getRegulationName(resourceProvider)
                        )
                    }

                    ResultType.CATALOG_NOMENCLATURE -> {
                        nomenclaturesPosition = index
                        // The nomenclature model itself is used as the row.
                        model.nomenclature!!
                    }

                    ResultType.DOCUMENT_PREVIEW -> {
                        throw IllegalStateException("illegal result type")
                    }
                }
            }
            .toMutableList()

        // A divider is added after the last nomenclature only when something follows it: for [nom,
        // nom, doc] the position is 1, lastIndex is 2, and the list becomes [nom, nom, divider,
        // doc]; if nomenclature is last, no divider is added.
        val sequenceContainsIndex = nomenclaturesPosition != -1 && nomenclaturesPosition < sortedSearchResult.lastIndex

        if (sequenceContainsIndex) {
            sortedSearchResult.add(nomenclaturesPosition + 1, SectionsDividerVm)
        }

        // The list is published before navigating to it, and any open popup is hidden.
        items.value = sortedSearchResult

        hideBarcodePopup()

        routerProxy.sendNavigationEvent(ScanSearchContract.ShowDataList)
    }

    /**
     * Opens a tapped document with preview data and no post-scan action.
     */
    override fun onClickDocument(item: DocumentViewState) {
        routerProxy.sendNavigationEvent(
            ScanSearchContract.ShowDocument(
                item.document.createIdentifier(),
                item.document.createDocumentDetailsPreviewData(),
                null
            )
        )
    }

    override fun onClickNomenclature(item: DocNomCatalogItemData) {
        routerProxy.sendNavigationEvent(ScanSearchContract.ShowNomenclature(item.originalId!!.toInt()))
    }

    override fun onCloseClick() {
        // Closing goes through the module navigationEvent, not through routerProxy.
        navigationEvent.value = ScanSearchContract.ModuleNavigationEvent.CloseScreen
    }

    override fun onStartView() {
        super.onStartView()

        // Scans are delivered only while the view is started.
        barcodeScanEventContainer.setListener(this)
        barcodeScanEventContainer.setViewEventListener(this)
    }

    override fun onStopView() {
        super.onStopView()

        // Unregistering stops scans while the view is stopped, and the popup is hidden so it does
        // not reappear on return.
        barcodeScanEventContainer.setListener(null)
        barcodeScanEventContainer.setViewEventListener(null)

        hideBarcodePopup()
    }

    override fun onCleared() {
        // Disposing cancels a running search so its handlers do not run after the view model is
        // cleared.
        disposables.dispose()
    }

}
