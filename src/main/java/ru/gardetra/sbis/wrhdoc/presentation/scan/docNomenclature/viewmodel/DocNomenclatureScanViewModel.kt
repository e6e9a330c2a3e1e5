/*
 * Runs a barcode-scanning screen for one document nomenclature. Each scan from
 * BarcodeScanEventContainer goes first to the opening flow's weight-barcode handler and only then
 * to AddDocNomenclatureFeature, whose result stream, subscribed in init, is turned into popup,
 * navigation and finish events for the view. The view must call onStartView and onStopView so this
 * view model receives scans only while it is visible. Popup and button clicks are forwarded to the
 * feature. Several paths store a pendingEvent on the feature before firing finish, so the result
 * outlives this screen.
 */
package ru.gardetra.sbis.wrhdoc.presentation.scan.docNomenclature.viewmodel

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import ru.gardetra.sbis.barcode_decl.barcodereader.Barcode
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeScanEventContainer
import ru.gardetra.sbis.common.util.SingleLiveEvent
import ru.gardetra.sbis.commonstorekeeper.add
import ru.gardetra.sbis.warehouse.scanner.generated.ScannerActionCode
import ru.gardetra.sbis.warehouse.sn.generated.AddSerialTestCase
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentType
import ru.gardetra.sbis.wrhdoc.presentation.detail.model.NewDocNomenclature
import ru.gardetra.sbis.wrhdoc.presentation.detail.view.activity.ChoiceResult
import ru.gardetra.sbis.wrhdoc.presentation.host.isOpening
import ru.gardetra.sbis.wrhdoc.presentation.opening_flow.OpeningFlow
import ru.gardetra.sbis.wrhdoc.presentation.opening_flow.OpeningFlowModuleContract
import ru.gardetra.sbis.wrhdoc.presentation.scan.docNomenclature.contract.DocNomenclatureScanContract
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel.AddDocNomenclatureFeature
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel.BarcodePopupVm
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel.barcodePopupErrorOf
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel.pureTitle
import kotlin.ranges.IntRange
import java.util.UUID

class DocNomenclatureScanViewModel(
    private val initParams: DocNomenclatureScanContract.InitParams,
    private val barcodeScanEventContainer: BarcodeScanEventContainer,
    private val addDocNomenclatureFeature: AddDocNomenclatureFeature,
    private val openingFlow: OpeningFlow,
) : ViewModel(),
    DocNomenclatureScanContract.ViewModel,
    BarcodeScanEventContainer.Listener,
    BarcodeScanEventContainer.ViewEventListener {

    /**
     * Серийный номер последнего сканирования
     */
    override var latestScanSerialNumber: UUID? = null
    /**
     * Set to true on every BarcodeHandle result and never set back to false in this class.
     */
    override var isNomChange = false
    /**
     * Follow-up popup remembered from the last popup that stayed on screen; when non-null, cancel
     * and close turn it into a PackFilled pending event instead of a plain close. A later popup
     * replaces it, possibly with null.
     */
    private var barcodePopup: BarcodePopupVm? = null
    /**
     * Fired only by close(); the view is expected to finish the screen on it.
     */
    override val finish = SingleLiveEvent<Unit>()
    /**
     * Starts with the hint passed in initParams and is not changed in this class.
     */
    override val tip: MutableLiveData<CharSequence> = MutableLiveData(initParams.tip)
    override val navigation = SingleLiveEvent<DocNomenclatureScanContract.ModuleNavigationEvent>()
    /**
     * Null means no popup is shown. Feature results and opening-flow notifications both write
     * here, so the later write wins.
     */
    override val popUpSerialNumber = MutableLiveData<BarcodePopupVm>()

    /**
     * Holds the feature result subscription, which is disposed in onCleared.
     */
    private val disposables = CompositeDisposable()

    init {
        // Opening-flow notifications reuse the scan popup: a Notification becomes an error popup
        // with an empty range and the message as title, a ResetNotification hides it, and other
        // results are ignored.
        openingFlow.listenForResult {
            when (it) {
                is OpeningFlowModuleContract.Result.Notification -> {
                    popUpSerialNumber.value = barcodePopupErrorOf(IntRange.EMPTY, false, false, null) {
                        pureTitle(it.message)
                    }
                }

                is OpeningFlowModuleContract.Result.ResetNotification -> {
                    popUpSerialNumber.value = null
                }

                else -> Unit
            }
        }
        // Subscribed once for the view model's lifetime, so results keep arriving while the view
        // is stopped.
        addDocNomenclatureFeature
            .resultEventObservable
            .subscribe { handleResult(it) }
            .add(disposables)
    }

    private fun handleResult(result: AddDocNomenclatureFeature.Result) {
        when (result) {
            is AddDocNomenclatureFeature.Result.BarcodeHandle -> {

                isNomChange = true
                val serialNumberUUID = result.serialNumberUUID
                if (serialNumberUUID != null) {
                    latestScanSerialNumber = serialNumberUUID
                }
                // In single-scan mode each handled barcode returns with no title; burst mode stays
                // on the screen for the next scan.
                if (!initParams.isBurstScan) {
                    navigation.value =
                        DocNomenclatureScanContract.ModuleNavigationEvent.ScannedBarcodeSuccessfully(null)
                }
                // For opening documents a nomenclature result also starts the opening flow, always
                // with DocumentType.OPENING.
                if (initParams.documentIdentifier.documentType.isOpening &&
                    result.result is AddDocNomenclatureFeature.BarcodeSuccessfullyHandle.DocNomenclature
                ) {
                    openingFlow.startFlow(
                        NewDocNomenclature.from(
                            result.result,
                            DocumentType.OPENING,
                        )
                    )
                }
            }

            is AddDocNomenclatureFeature.Result.ShowBarcodePopupEvent -> {
                // A result without a serial number keeps the previous latestScanSerialNumber.
                result.serialNumberUUID?.let { latestScanSerialNumber = it }
                // Branches are checked in order. A serial check that added the serial in
                // single-scan mode returns with the popup title. Otherwise a popup that can close
                // the camera is stored on the feature and the screen closes. Any other popup is
                // shown, and its follow-up popup is remembered.
                if (result.actionCode == ScannerActionCode.SERIAL_CHECK &&
                    result.popUpSerialNumberModel.addSerialTestCase == AddSerialTestCase.ADDED &&
                    !initParams.isBurstScan
                ) {
                    navigation.value =
                        DocNomenclatureScanContract.ModuleNavigationEvent.ScannedBarcodeSuccessfully(
                            result.popUpSerialNumberModel.title.title
                        )
                } else if (result.popUpSerialNumberModel.canCloseCamera) {
                    addDocNomenclatureFeature.pendingEvent = result
                    close()
                } else {
                    popUpSerialNumber.value = result.popUpSerialNumberModel
                    barcodePopup = result.popUpSerialNumberModel.nextBarcodePopup
                }
            }

            is AddDocNomenclatureFeature.Result.PackScanned -> {
                // The scanned pack is handed over through the feature so it survives this screen
                // closing.
                addDocNomenclatureFeature.pendingEvent = result
                close()
            }

            AddDocNomenclatureFeature.Result.DnUpdated -> {
                // Example: with isBurstScan true and finishOnDnUpdated false, the screen stays
                // open; if either condition changes, it navigates back.
                if (!initParams.isBurstScan || initParams.finishOnDnUpdated) {
                    navigation.value =
                        DocNomenclatureScanContract.ModuleNavigationEvent.ScannedBarcodeSuccessfully(null)
                }
            }

            is AddDocNomenclatureFeature.Result.FoundFewDocNomenclatures -> {
                // Several matching nomenclatures were found, so the choice moves to another screen
                // with the init params the feature supplied.
                navigation.value =
                    DocNomenclatureScanContract.ModuleNavigationEvent.ShowAddDocNomFromDocument(result.initParams)
            }

            is AddDocNomenclatureFeature.Result.PackFilled -> {
            }

            is AddDocNomenclatureFeature.Result.FailedQuantityChanged,
            is AddDocNomenclatureFeature.Result.SearchMode ->
                Unit
        }
    }

    /**
     * The popup stays up while the feature still reports a barcode in the package.
     */
    private fun dismissPopupIfNoBarcodes() {
        if (!addDocNomenclatureFeature.hasBarcodeInPackage()) {
            popUpSerialNumber.value = null
        }
    }

    /**
     * Закрыть текущий экран со всем его функционалом.
     */
    private fun close() {
        finish.call()
    }

    /**
     * No popup counts as not blocking.
     */
    private fun isPopUpBlocking() = popUpSerialNumber.value?.isBlocking ?: false

    override fun onBarcodeEvent(barcode: Barcode) {
        /*
            Если считано весовый штрихкод, отправляем его обработчику.
            Если отправка успешна, обработку другими обработчиками не продолжаем.
         */
        if (openingFlow.handleWeightBarcode(barcode.displayValue)) {
            return
        }
        // While a blocking popup is shown, scans are dropped rather than queued.
        if (!isPopUpBlocking()) {
            // Every scan carries this screen's document, nomenclature and pack, plus whether the
            // document may be edited.
            addDocNomenclatureFeature.addBarcode(
                AddDocNomenclatureFeature.BarcodeReceivedEvent(
                    barcode = barcode.displayValue,
                    documentIdentifier = initParams.documentIdentifier,
                    nomenclatureUUID = initParams.docNomUUID,
                    packUUID = initParams.packUUID
                ),
                initParams.documentIsEditable
            )
        }
    }

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    override fun onClickCancelSerialNumberPopUp(closeScreen: Boolean) {
        // With a remembered follow-up popup, cancelling finishes the screen with PackFilled. The
        // steps below still run, so the feature is told about the cancel either way.
        barcodePopup?.let {
            addDocNomenclatureFeature.pendingEvent =
                AddDocNomenclatureFeature.Result.PackFilled(it)
            close()
        }
        if (closeScreen) close()
        dismissPopupIfNoBarcodes()
        addDocNomenclatureFeature.onClickCancelSerialNumberPopUp()
    }

    override fun onClickOkSerialNumberPopUp() {
        dismissPopupIfNoBarcodes()
        addDocNomenclatureFeature.onClickOkSerialNumberPopUp(initParams.documentIdentifier)
    }

    override fun onClickPopupContinue() {
        addDocNomenclatureFeature.onClickPopupContinue()
    }

    /**
     * Hides the popup before the feature cancels the package being processed, so the view does not
     * keep showing it.
     */
    override fun onClickPopupStop() {
        popUpSerialNumber.value = null
        addDocNomenclatureFeature.onClickCancelProcessedPackage()
    }

    override fun onCloseClick() {
        // Closing with a remembered follow-up popup hands it to the feature as PackFilled first;
        // otherwise it only closes.
        barcodePopup?.let {
            addDocNomenclatureFeature.pendingEvent =
                AddDocNomenclatureFeature.Result.PackFilled(it)
            close()
            return
        }
        close()
    }

    override fun onConfirmQuantityChange(
        docNomenclatureUUID: UUID,
        newQuantity: Double,
    ) {
        addDocNomenclatureFeature.changeQuantity(docNomenclatureUUID, newQuantity)
    }

    override fun onContinueListeningBarcode() {
        addDocNomenclatureFeature.discardProcessHandleBarcode()
    }

    override fun onFinishProcessClick() {
        close()
    }

    override fun onSaveInstanceState(bundle: Bundle) {
        super.onSaveInstanceState(bundle)
    }

    override fun onStartView() {
        super.onStartView()
        // Registering when the view starts and clearing with null when it stops means scans made
        // while the view is stopped never reach onBarcodeEvent.
        barcodeScanEventContainer.setListener(this)
        barcodeScanEventContainer.setViewEventListener(this)
    }

    override fun onStopView() {
        super.onStopView()
        barcodeScanEventContainer.setListener(null)
        barcodeScanEventContainer.setViewEventListener(null)
    }

    override fun onViewStateRestored(bundle: Bundle?) {
        super.onViewStateRestored(bundle)
    }

    override fun resolveScanConflict(result: ChoiceResult) {
        // Choice type 1 adds the chosen nomenclature as a content item of this screen's document
        // nomenclature; every other choice is ignored.
        when (result.choiceType) {
            // Выбрано добавление позиции в текущую номенклатуру документа
            1 ->
                addDocNomenclatureFeature.addContentItemToDocNom(
                    docNomenclatureUUID = initParams.docNomUUID,
                    nomenclatureUUID = result.uuid
                )

            else -> Unit
        }
    }
}
