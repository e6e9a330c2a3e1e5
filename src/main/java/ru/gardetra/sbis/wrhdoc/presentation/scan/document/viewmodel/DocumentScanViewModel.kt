/*
 * Bridges a document's barcode scanner to the add-nomenclature feature and turns the feature's
 * results into LiveData the screen observes. Scans arrive from the scan event container only while
 * this ViewModel is registered as its listener, which happens between onStartView and onStopView.
 * Each scan is passed to the feature unless the user lacks write permission or the current popup
 * is blocking. The feature's result stream is subscribed once at construction and mapped to popup,
 * navigation, open-nomenclature and quantity-failure events. The subscription is disposed in
 * onCleared.
 */
package ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import java.util.UUID
import ru.gardetra.sbis.barcode_decl.barcodereader.Barcode
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeScanEventContainer
import ru.gardetra.sbis.common.util.SingleLiveEvent
import ru.gardetra.sbis.commonstorekeeper.add
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.DocNomenclature
import ru.gardetra.sbis.wrhdoc.presentation.detail.view.activity.ChoiceResult
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.contract.DocumentScanContract

class DocumentScanViewModel(
        private val initParams: DocumentScanContract.InitParams,
        private val barcodeScanEventContainer: BarcodeScanEventContainer,
        private val addDocNomenclatureFeature: AddDocNomenclatureFeature
) : ViewModel(), DocumentScanContract.ViewModel, BarcodeScanEventContainer.Listener, BarcodeScanEventContainer.ViewEventListener {

    /**
     * A null value means no popup is shown. It is cleared by onClickPopupStop and by
     * resetPopupIfNoBarcodeInPackage, and isBarcodePopupBlocking reads it.
     */
    override val showBarcodePopup = MutableLiveData<BarcodePopupVm?>()
    override val navigationEvent = SingleLiveEvent<DocumentScanContract.ModuleNavigationEvent>()
    override val closeAndOpenDocNom: SingleLiveEvent<DocNomenclature> = SingleLiveEvent()
    override val failChangeQuantity: SingleLiveEvent<Throwable> = SingleLiveEvent()

    private val disposables = CompositeDisposable()

    /**
     * Only BarcodeHandle results with a non-null UUID overwrite this value, so it keeps the last
     * such UUID and is never reset here.
     */
    override var latestChangedNomUUID: UUID? = null

    /**
     * This flag is sticky: once any popup model reports a changed confirmation status, nothing in
     * this class sets it back to false.
     */
    override var changedConfirmationAtLeastOneSerialNumber: Boolean = false

    init {
        // LiveData values are assigned directly inside this subscriber, and LiveData.setValue must
        // run on the main thread, so results have to be emitted on that thread.
        addDocNomenclatureFeature
                .resultEventObservable
                .subscribe {
                    when (it) {
                        is AddDocNomenclatureFeature.Result.BarcodeHandle -> {
                            if (it.docNomenclatureUUID != null) latestChangedNomUUID = it.docNomenclatureUUID
                        }
                        is AddDocNomenclatureFeature.Result.ShowBarcodePopupEvent -> {
                            if(it.popUpSerialNumberModel.changedConfirmationStatus)
                                changedConfirmationAtLeastOneSerialNumber = true

                            // When the camera may close, the result is not shown. It is stored on
                            // the feature as pendingEvent and the screen is closed instead.
                            if (it.popUpSerialNumberModel.canCloseCamera) {
                                addDocNomenclatureFeature.pendingEvent = it
                                close()
                            }
                            else
                                showBarcodePopup.value = it.popUpSerialNumberModel
                        }
                        is AddDocNomenclatureFeature.Result.PackFilled ->  {
                        }
                        AddDocNomenclatureFeature.Result.DnUpdated -> {
                        }
                        is AddDocNomenclatureFeature.Result.FoundFewDocNomenclatures -> {
                            // Several matching document nomenclatures lead to a separate selection
                            // screen, built from the init params the feature supplied.
                            navigationEvent.value = DocumentScanContract.ModuleNavigationEvent.ShowAddDocNomFromDocument(it.initParams)
                        }
                        is AddDocNomenclatureFeature.Result.SearchMode -> {
                            // In search mode the screen closes and passes the scanned barcode
                            // back.
                            navigationEvent.value = DocumentScanContract.ModuleNavigationEvent.CloseScreen(it.barcode)
                        }
                        is AddDocNomenclatureFeature.Result.PackScanned -> {
                            // A scanned pack follows the same pattern as a closable popup: it is
                            // stored as pendingEvent and then the screen closes.
                            addDocNomenclatureFeature.pendingEvent = it
                            close()
                        }
                        is AddDocNomenclatureFeature.Result.FailedQuantityChanged -> failChangeQuantity.value = it.throwable
                    }
                }.add(disposables)
    }

    override fun onSaveInstanceState(bundle: Bundle) {
        super<DocumentScanContract.ViewModel>.onSaveInstanceState(bundle)
    }

    override fun onViewStateRestored(bundle: Bundle?) {
        super<DocumentScanContract.ViewModel>.onViewStateRestored(bundle)
    }

    override fun onStartView() {
        super<DocumentScanContract.ViewModel>.onStartView()
        // Registering here and clearing in onStopView means scans and view events reach this
        // ViewModel only while the view is started.
        barcodeScanEventContainer.setListener(this)
        barcodeScanEventContainer.setViewEventListener(this)
    }

    override fun onStopView() {
        super<DocumentScanContract.ViewModel>.onStopView()
        barcodeScanEventContainer.setListener(null)
        barcodeScanEventContainer.setViewEventListener(null)
    }

    fun close() {
        navigationEvent.value = DocumentScanContract.ModuleNavigationEvent.CloseScreen()
    }

    fun resetPopupIfNoBarcodeInPackage() {
        // The popup stays visible while the feature still holds a barcode in the package, and is
        // cleared only otherwise.
        if (!addDocNomenclatureFeature.hasBarcodeInPackage()) {// если сохранение ШК не в процессе
            showBarcodePopup.value = null
        }
    }

    override fun onCustomManualInputClick() {
        super<BarcodeScanEventContainer.ViewEventListener>.onCustomManualInputClick()
    }

    /**
     * A missing popup counts as non-blocking, so scans go through when nothing is shown.
     */
    fun isBarcodePopupBlocking(): Boolean {
        val popupVm = showBarcodePopup.value
        return popupVm?.isBlocking ?: false
    }

    override fun onBarcodeEvent(barcode: Barcode) {
        // A user without write permission cannot add anything. The scan closes the screen and
        // returns the barcode's display value.
        if (!initParams.isUserHasWritePermissions) {
            navigationEvent.value = DocumentScanContract.ModuleNavigationEvent.CloseScreen(barcode.displayValue)
            return
        }
        // While a blocking popup is shown, incoming scans are dropped rather than queued.
        if (!isBarcodePopupBlocking()) {
            addDocNomenclatureFeature.addBarcode(
                AddDocNomenclatureFeature.BarcodeReceivedEvent(
                    barcode.displayValue,
                    initParams.documentIdentifier,
                    docNomenclatureFilter = initParams.docNomFilter
                ),
                initParams.documentEditable
            )
        }
    }

    override fun onFinishProcessClick() = close()

    override fun onCloseClick() = close()

    override fun onClickCloseBtn() = close()

    override fun onClickCancelSerialNumberPopUp(closeScreen: Boolean) {
        // The close event is emitted first. The feature is then told about the cancellation and
        // the popup is reset in either case.
        if (closeScreen) {
            close()
        }
        addDocNomenclatureFeature.onClickCancelSerialNumberPopUp()
        resetPopupIfNoBarcodeInPackage()
    }

    override fun onClickOkSerialNumberPopUp() {
        addDocNomenclatureFeature.onClickOkSerialNumberPopUp(initParams.documentIdentifier)
        resetPopupIfNoBarcodeInPackage()
    }

    override fun onChoiceNomenclature(choiceResult: ChoiceResult) {
        // A choiceType of 0 adds quantity to an existing document nomenclature by its UUID. A
        // value of 1 adds a catalog nomenclature. Any other value is ignored.
        when (choiceResult.choiceType) {
            0 -> {
                addDocNomenclatureFeature.addQuantityToDocNom(
                    docNomUUID = choiceResult.uuid,
                    documentIdentifier = initParams.documentIdentifier
                )
            }
            1 -> {
                addDocNomenclatureFeature.addNomFromCatalog(
                    nomenclatureUUID = choiceResult.uuid,
                    documentIdentifier = initParams.documentIdentifier
                )
            }
        }
    }

    override fun onClickPopup(docNom: DocNomenclature) {
        closeAndOpenDocNom.value = docNom
    }

    override fun onClickPopupContinue() {
        addDocNomenclatureFeature.onClickPopupContinue()
    }

    override fun onClickPopupStop() {
        // The popup is hidden before the feature is told to cancel the processed package.
        showBarcodePopup.value = null
        addDocNomenclatureFeature.onClickCancelProcessedPackage()
    }

    override fun onContinueListeningBarcode() = addDocNomenclatureFeature.discardProcessHandleBarcode()

    override fun onConfirmQuantityChange(docNomenclatureUUID: UUID, quantity: Double) {
        addDocNomenclatureFeature.changeQuantity(docNomenclatureUUID, quantity)
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing here ends the result subscription made in init, so it does not outlive the
        // ViewModel.
        disposables.dispose()
    }
}
