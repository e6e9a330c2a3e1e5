/*
 * Drives the opening scan screen. It turns the opening feature's states and side effects into
 * LiveData for the view and into navigation events, and it routes scanned barcodes and popup
 * clicks into the nomenclature-adding feature. Feature states are mapped off the main thread into
 * one ViewState, deduplicated, and set on the main thread; the tip, action, title and progress
 * LiveData are all projections of that single value. Barcodes arrive only between onStartView and
 * onStopView, while this instance is registered on the scan container. On clearing, a registry
 * scan either deletes a document still awaiting a popup action or pushes it if the user asked to
 * close.
 */
package ru.gardetra.sbis.wrhdoc.presentation.scan.opening.viewModel

import android.app.Application
import android.content.res.Resources
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.UUID
import kotlinx.coroutines.launch
import ru.gardetra.sbis.barcode_decl.barcodereader.Barcode
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeScanEventContainer
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeScanEventContainer.Listener
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeScanEventContainer.ViewEventListener
import ru.gardetra.sbis.catalog_decl.catalog.CatalogItemData
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.SingleLiveEvent
import ru.gardetra.sbis.design.text_span.util.fullSpan
import ru.gardetra.sbis.warehouse.scanner.generated.ScannerActionCode
import ru.gardetra.sbis.warehouse.sn.generated.AddSerialTestCase
import ru.gardetra.sbis.wrhdoc.R
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.DocNomenclature
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentType
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentType.OPENING
import ru.gardetra.sbis.wrhdoc.domain.BarcodeService
import ru.gardetra.sbis.wrhdoc.domain.document.DocumentDataService
import ru.gardetra.sbis.wrhdoc.domain.document.isControllerErrorNetworkLoss
import ru.gardetra.sbis.wrhdoc.presentation.getErrorMessage
import ru.gardetra.sbis.wrhdoc.presentation.detail.model.DocumentIdentifier
import ru.gardetra.sbis.wrhdoc.presentation.detail.view.activity.ChoiceResult
import ru.gardetra.sbis.wrhdoc.presentation.opening_flow.OpeningFlow
import ru.gardetra.sbis.wrhdoc.presentation.opening_flow.OpeningFlowModuleContract
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel.AddDocNomenclatureFeature
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel.AddDocNomenclatureFeature.BarcodeReceivedEvent
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel.BarcodePopupVm
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel.barcodePopupErrorOf
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel.pureTitle
import ru.gardetra.sbis.wrhdoc.presentation.scan.opening.OpeningScanInputModuleContract
import ru.gardetra.sbis.wrhdoc.presentation.scan.opening.OpeningScanInputModuleContract.InitParams
import ru.gardetra.sbis.wrhdoc.presentation.scan.opening.contract.OpeningScanContract.Action
import ru.gardetra.sbis.wrhdoc.presentation.scan.opening.contract.OpeningScanContract.ModuleNavigationEvent
import ru.gardetra.sbis.wrhdoc.presentation.scan.opening.contract.OpeningScanContract.ViewModel
import ru.gardetra.sbis.wrhdoc.presentation.scan.opening.features.OpeningFeatureContract
import ru.gardetra.sbis.wrhdoc.presentation.scan.opening.features.OpeningFeatureContract.Feature
import ru.gardetra.sbis.wrhdoc.presentation.scan.opening.features.OpeningFeatureContract.SideEffect
import ru.gardetra.sbis.wrhdoc.presentation.scan.opening.features.OpeningFeatureContract.State
import timber.log.Timber

/**
 * Implements the screen contract plus both barcode container listener interfaces, so onStartView
 * can hand this same instance to the container as both listeners.
 */
class OpeningScanViewModel(
    application: Application,
    private val initParams: OpeningScanInputModuleContract.InitParams,
    private val openingFeature: Feature,
    private val addDocNomenclatureFeature: AddDocNomenclatureFeature,
    private val barcodeScanEventContainer: BarcodeScanEventContainer,
    private val barcodeService: BarcodeService,
    private val resourceProvider: ResourceProvider,
    private val openingFlow: OpeningFlow,
    private val documentDataService: DocumentDataService,
) : AndroidViewModel(application),
    ViewModel,
    Listener,
    ViewEventListener {

    /**
     * Snapshot built from one feature State by buildViewState. As a data class it compares by
     * value, so the second distinctUntilChanged drops equal snapshots and observers see only real
     * changes. documentId is null in AwaitingCreationDocument, and nomenclatureId is set only in
     * AwaitingMarking.
     */
    private data class ViewState(
        val documentId: UUID?,
        val nomenclatureId: UUID?,
        val tip: CharSequence?,
        val action: Action,
        val actionTitle: String?,
        val actionProgress: Boolean,
    )

    /**
     * Set by onChoiceKeg and read in handleAddDocNomenclatureResult. The next popup event that
     * passes the serial-number check is dropped, and the flag is reset at that point, so only one
     * popup is suppressed.
     */
    private var skipPopupOnce: Boolean = false

    /**
     * Set by onBackPressed and onCloseClick. For a registry scan, onCleared pushes the document
     * only when this is true and the feature is not awaiting a popup action.
     */
    private var closeRequested: Boolean = false

    /**
     * Written only by the states subscription on the main thread. Click and barcode handlers read
     * documentId, nomenclatureId and action from its latest value, so before the first state
     * arrives they see null and mostly do nothing.
     */
    private val viewState = MutableLiveData<ViewState>()

    /**
     * Holds the opening feature itself and every subscription, so one dispose call in onCleared
     * stops all of them together.
     */
    private val disposables = CompositeDisposable()

    /**
     * Current popup model, where null means no popup. isBarcodePopupBlocking reads its isBlocking
     * flag to decide whether new scans are passed on.
     */
    override val barcodePopup = MutableLiveData<BarcodePopupVm?>()

    /**
     * Receives every mapped side effect, plus events raised directly by clicks and by barcode
     * handling.
     */
    override val navigation = SingleLiveEvent<ModuleNavigationEvent>()

    /**
     * The four LiveData below are recomputed from viewState on each change; the safe call guards a
     * null ViewState value.
     */
    private val tipData = Transformations.map(viewState) { it?.tip }

    override val tip: LiveData<CharSequence?>
        get() = tipData

    private val actionData = Transformations.map(viewState) { it?.action }

    override val action: LiveData<Action?>
        get() = actionData

    private val actionTitleData = Transformations.map(viewState) { it?.actionTitle }

    override val actionTitle: LiveData<String?>
        get() = actionTitleData

    /**
     * Becomes true only while the state is ProcessOpening; handleBarcode ignores scans while it is
     * true.
     */
    private val actionProgressData = Transformations.map(viewState) { it?.actionProgress }

    override val actionProgress: LiveData<Boolean?>
        get() = actionProgressData

    init {
        // Adding the feature to the composite ties its lifetime to this view model, so it is
        // disposed together with the subscriptions.
        disposables.add(openingFeature)
        // Flow results come back through onOpeningFlowResult. The flow is started from the
        // ManualInputNeeded branch below, and handleBarcode also offers it weight barcodes.
        openingFlow.listenForResult { result: OpeningFlowModuleContract.Result -> onOpeningFlowResult(result) }
        // Each side effect maps to exactly one navigation event. The chain has no observeOn, so
        // the event is set on whatever thread the feature emits on; errors are only logged.
        disposables.add(
            openingFeature.sideEffects
                .map { sideEffect: SideEffect ->
                    when (sideEffect) {
                        SideEffect.ChoiceKeg -> ModuleNavigationEvent.ShowChoiceKegScreen

                        is SideEffect.ManualInputNeeded -> {
                            // This call sits inside map, so it runs once per ManualInputNeeded
                            // emission, before the navigation event is set.
                            openingFlow.startFlow(sideEffect.nomenclature)
                            ModuleNavigationEvent.ManualInputNeeded(
                                nomenclature = sideEffect.nomenclature,
                                barcodeScanMessage = sideEffect.barcodeScanMessage,
                            )
                        }

                        is SideEffect.PreparedForOpening -> {
                            ModuleNavigationEvent.SuccessfullyPreparedForOpening(
                                nomenclature = sideEffect.nomenclature,
                                barcodeScanMessage = sideEffect.barcodeScanMessage,
                            )
                        }

                        is SideEffect.SuccessfulOpening -> {
                            val documentIdentifier = DocumentIdentifier(
                                documentType = DocumentType.OPENING,
                                docUUID = sideEffect.documentId,
                            )
                            ModuleNavigationEvent.SuccessfullyCreateOpening(
                                documentIdentifier = documentIdentifier,
                                systemLabel = sideEffect.systemLabel,
                            )
                        }

                        is SideEffect.OpeningCheck -> {
                            // Example: isError true gives the errors title and a null positive
                            // button text, leaving only the cancel text. isError false gives the
                            // warnings title plus an OK text.
                            val titleRes = when (sideEffect.isError) {
                                true -> R.string.wrhdoc_validation_errors_title
                                false -> R.string.wrhdoc_validation_warnings_title
                            }
                            val title = getResources().getString(titleRes)
                            val messages = sideEffect.messages
                            val positiveButtonTitle = when (!sideEffect.isError) {
                                true -> getResources().getString(R.string.wrhdoc_popup_btn_ok)
                                false -> null
                            }
                            val negativeButtonTitle = getResources().getString(R.string.wrhdoc_validation_errors_cancel)
                            ModuleNavigationEvent.ShowPostingWarningDialog(
                                title = title,
                                message = messages,
                                positiveButtonText = positiveButtonTitle,
                                negativeButtonText = negativeButtonTitle,
                                isError = sideEffect.isError,
                            )
                        }

                        is SideEffect.OpeningError -> {
                            val throwable = sideEffect.throwable
                            // A missing throwable and a controller network-loss error are treated
                            // the same: the document is passed on as ImpossibleOpening. Any other
                            // error is shown as a message built from the throwable.
                            if (throwable == null || throwable.isControllerErrorNetworkLoss()) {
                                ModuleNavigationEvent.ImpossibleOpening(
                                    documentIdentifier = DocumentIdentifier(
                                        documentType = DocumentType.OPENING,
                                        docUUID = sideEffect.documentId,
                                    ),
                                )
                            } else {
                                ModuleNavigationEvent.ShowError(
                                    message = resourceProvider.getErrorMessage(throwable),
                                )
                            }
                        }
                    }
                }
                .subscribe({ navigation.value = it }, { Timber.e(it) }),
        )
        // States move to the computation scheduler so buildViewState, with its resource lookups
        // and span building, runs off the main thread. The first distinctUntilChanged skips
        // repeated equal states. The second skips equal ViewStates built from different states.
        // Results then return to the main thread before being assigned.
        disposables.add(
            openingFeature.states
                .observeOn(Schedulers.computation())
                .distinctUntilChanged()
                .map(::buildViewState)
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ viewState.value = it }, Timber::e),
        )
        // Outcomes of barcode, catalog and quantity operations are dispatched in
        // handleAddDocNomenclatureResult.
        disposables.add(
            addDocNomenclatureFeature.resultEventObservable.subscribe(::handleAddDocNomenclatureResult),
        )
    }

    // region ViewModel
    override fun onStartView() {
        super.onStartView()
        // Registering here is what makes onBarcodeEvent and the popup callbacks fire; onStopView
        // clears both listeners again.
        barcodeScanEventContainer.let {
            it.setListener(this)
            it.setViewEventListener(this)
        }
    }

    override fun onStopView() {
        super.onStopView()
        barcodeScanEventContainer.let {
            it.setListener(null)
            it.setViewEventListener(null)
        }
        // Stopping the view also cancels an open serial-number popup, and it clears barcodePopup
        // if the package holds no more barcodes.
        onClickCancelSerialNumberPopUp()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    public override fun onCleared() {
        // Only a RegistryScan with a known documentId takes the special path below. Every other
        // case disposes at once at the end.
        var needDisposeAllDisposables = true
        if (initParams is InitParams.RegistryScan) {
            viewState.value?.documentId
                ?.also { docId ->
                    if (openingFeature.state is State.AwaitingPopupAction) {
                        needDisposeAllDisposables = false
                        // The delete subscription is added to the same composite, so disposing
                        // right away would cancel it. Instead, both the success and error handlers
                        // dispose the composite, which also ends this subscription and the
                        // feature.
                        val disposable = documentDataService.deleteRx(docId)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                { disposables.dispose() },
                                { error ->
                                    disposables.dispose()
                                    Timber.e(error)
                                },
                            )
                        disposables.add(disposable)
                    } else {
                        // When the feature is not awaiting a popup action, the document is pushed
                        // only if the user closed the screen; otherwise it is left as is.
                        if (closeRequested) documentDataService.asyncPush(docId)
                    }
                }
        }
        if (needDisposeAllDisposables) {
            disposables.dispose()
        }
    }
    // endregion

    // region BarcodeScanEventContainer.Listener
    override fun onBarcodeEvent(barcode: Barcode) {
        // The decoded display value goes through the same path as a manually entered code.
        handleBarcode(barcode.displayValue)
    }

    override fun setBarcode(barcode: String) {
        handleBarcode(barcode)
    }

    override fun onBackPressed() {
        // Back press marks the close for onCleared and discards any barcode still being processed.
        closeRequested = true
        onContinueListeningBarcode()
    }
    // endregion

    override fun onCloseClick() {
        closeRequested = true
        // The barcode is null here, whereas handleBarcode passes the scanned code when the user
        // lacks write permissions.
        navigation.value = ModuleNavigationEvent.CloseScreen(barcode = null)
    }

    override fun onClickSkipWarnings() = openingFeature.forceOpening()

    override fun onClickPerformAction() {
        // With no ViewState yet, the return exits early. Each action from toAction triggers one
        // feature call, and NONE, which comes from AwaitingManualInput, does nothing.
        when (viewState.value?.action ?: return) {
            Action.NONE -> {}
            Action.CHOICE_KEG -> openingFeature.choiceKeg()
            Action.WITHOUT_MARK -> openingFeature.withoutMark()
            Action.OPENING -> openingFeature.opening()
        }
    }

    override fun onChoiceKeg(catalogItemData: CatalogItemData) {
        // This is null while the document is still awaiting creation and is passed on unchanged;
        // checkInDocument true differs from the catalog branch of onChoiceNomenclature, which
        // passes false.
        val documentId = viewState.value?.documentId

        skipPopupOnce = true // Следующий попап со штрихкодом не показываем
        addDocNomenclatureFeature.addNomFromCatalog(
            nomenclatureUUID = catalogItemData.uuid,
            documentType = OPENING,
            documentId = documentId,
            checkInDocument = true,
        )
    }

    // region BarcodeViewEventListener
    override fun onContinueListeningBarcode() {
        addDocNomenclatureFeature.discardProcessHandleBarcode()
    }

    override fun onClickCancelSerialNumberPopUp() {
        addDocNomenclatureFeature.onClickCancelSerialNumberPopUp()
        // The popup is cleared only when the package is empty, so it stays up for barcodes still
        // queued.
        clearBarcodePopupIfEmpty()
    }

    override fun onClickOkSerialNumberPopUp() {
        val documentId = viewState.value?.documentId

        addDocNomenclatureFeature.onClickOkSerialNumberPopUp(
            documentType = OPENING,
            documentUUID = documentId,
        )
        // Same rule as on cancel: the popup remains while the package still holds barcodes.
        clearBarcodePopupIfEmpty()
    }
    // endregion

    override fun onClickPopup(docNom: DocNomenclature) = Unit

    override fun onChoiceNomenclature(result: ChoiceResult?) {
        // A null result discards the pending barcode processing; returning the call's Unit ends
        // the method.
        result ?: return onContinueListeningBarcode()
        // Type 0 adds quantity to an existing document line and silently needs a documentId. Type
        // 1 adds a catalog item even when documentId is null. Any other value is ignored.
        when (result.choiceType) {
            // выбрана позиция документа
            0 -> {
                val documentId = viewState.value?.documentId ?: return
                addDocNomenclatureFeature.addQuantityToDocNom(
                    docNomUUID = result.uuid,
                    documentType = OPENING,
                    documentUUID = documentId,
                )
            }

            // выбран товар из каталога
            1 -> {
                addDocNomenclatureFeature.addNomFromCatalog(
                    nomenclatureUUID = result.uuid,
                    documentType = OPENING,
                    documentId = viewState.value?.documentId,
                    checkInDocument = false,
                )
            }
        }
    }

    /**
     * The qualified super call runs ViewEventListener's own implementation of this method.
     */
    override fun onCustomManualInputClick() = super<ViewEventListener>.onCustomManualInputClick()

    override fun onFinishProcessClick() = super<ViewEventListener>.onFinishProcessClick()

    override fun onClickOperationCancel(forceClose: Boolean) {
        // Only a forced close navigates. The id is read from the feature's current state rather
        // than viewState, so it does not wait for the mapped ViewState. A null state or one
        // without a document ends here.
        if (!forceClose) return
        val documentId = openingFeature.state?.let { it.extractDocumentId() } ?: return
        val identifier =
            DocumentIdentifier(
                documentType = DocumentType.OPENING,
                docUUID = documentId,
            )
        navigation.value = ModuleNavigationEvent.ImpossibleOpening(identifier)
    }

    override fun onClickPopupContinue() = addDocNomenclatureFeature.onClickPopupContinue()

    override fun onClickPopupStop() {
        // Stop cancels the whole package, so the popup is cleared whatever the package still holds.
        barcodePopup.value = null
        // The popup is cleared before the package is cancelled, unlike the Ok and cancel handlers,
        // which check the package first.
        addDocNomenclatureFeature.onClickCancelProcessedPackage()
    }

    override fun onConfirmQuantityChange(docNomenclatureUUID: UUID, changedQuantity: Double) {
        addDocNomenclatureFeature.changeQuantity(
            docNomenclatureUUID = docNomenclatureUUID,
            quantity = changedQuantity,
        )
    }

    @VisibleForTesting
    internal fun handleBarcode(barcode: String) {
        // Without write permissions, any scan closes the screen and hands the code back with the
        // close event, before any other check.
        if (!initParams.isUserHasWritePermissions) {
            navigation.value = ModuleNavigationEvent.CloseScreen(barcode)
            return
        }
        // Scans are dropped while an opening is in progress.
        if (actionProgress.value == true) return
        when (initParams) {
            is InitParams.WeightScan -> viewModelScope.launch {
                val weightBarcode = barcodeService.decodeEanWithWeight(barcode)
                if (weightBarcode == null) {
                    barcodePopup.value = barcodePopupErrorOf(IntRange.EMPTY, false, false, null) {
                        pureTitle(resourceProvider.getString(R.string.wrhdoc_scan_weight_error))
                    }
                } else {
                    navigation.value = ModuleNavigationEvent.ScannedWeight(weight = weightBarcode.weight)
                }
            }
            else -> {
                // The opening flow gets the first chance at the code; if it takes it as a weight
                // barcode, nothing else happens.
                if (openingFlow.handleWeightBarcode(barcode)) return
                // While a blocking popup is shown, new scans are ignored until it is dismissed.
                if (!isBarcodePopupBlocking()) {
                    // Example: in AwaitingCreationDocument, documentId is null, so the event
                    // carries only the barcode and document type. In AwaitingMarking it carries
                    // the document identifier plus the value named docId, which is the ViewState's
                    // nomenclatureId.
                    val identifier = viewState.value?.documentId?.let { docId ->
                        DocumentIdentifier(OPENING, docId)
                    }
                    val docId = viewState.value?.nomenclatureId
                    val event = if (identifier == null) {
                        BarcodeReceivedEvent(barcode = barcode, documentType = OPENING)
                    } else {
                        BarcodeReceivedEvent(
                            barcode = barcode,
                            documentIdentifier = identifier,
                            nomenclatureUUID = docId,
                        )
                    }
                    addDocNomenclatureFeature.addBarcode(event, true)
                }
            }
        }
    }

    /**
     * Notification shows the message as an error popup, ResetNotification removes it, and Finished
     * moves the feature to prepared-for-opening. A changed nomenclature needs nothing here.
     */
    private fun onOpeningFlowResult(result: OpeningFlowModuleContract.Result) {
        when (result) {
            is OpeningFlowModuleContract.Result.Notification -> barcodePopup.value =
                barcodePopupErrorOf(IntRange.EMPTY, false, false, null) {
                    pureTitle(result.message)
                }
            is OpeningFlowModuleContract.Result.ResetNotification -> barcodePopup.value = null
            OpeningFlowModuleContract.Result.Finished -> openingFeature.preparedForOpening()
            is OpeningFlowModuleContract.Result.NomenclatureChanged -> Unit
        }
    }

    private fun handleAddDocNomenclatureResult(event: AddDocNomenclatureFeature.Result) {
        when (event) {
            is AddDocNomenclatureFeature.Result.ShowBarcodePopupEvent -> {
                // Example: a SERIAL_CHECK event with an ADDED serial that the feature accepts
                // shows no popup and leaves skipPopupOnce untouched. In every other case the popup
                // is shown unless it is being skipped once.
                if (event.actionCode == ScannerActionCode.SERIAL_CHECK &&
                    event.popUpSerialNumberModel.addSerialTestCase == AddSerialTestCase.ADDED &&
                    openingFeature.addedSerialNumber(event.popUpSerialNumberModel.title.title)
                ) return
                if (skipPopupOnce.not()) barcodePopup.value = event.popUpSerialNumberModel
                skipPopupOnce = false
            }

            is AddDocNomenclatureFeature.Result.BarcodeHandle -> openingFeature.addedSerialNumber(null)

            is AddDocNomenclatureFeature.Result.FailedQuantityChanged -> navigation.value = ModuleNavigationEvent.ShowError(
                resourceProvider.getErrorMessage(event.throwable),
            )

            is AddDocNomenclatureFeature.Result.FoundFewDocNomenclatures -> {
                // Several matching document lines lead to a choice screen built from the event's
                // init params.
                navigation.value = ModuleNavigationEvent.ShowChoiceDocNomenclatures(
                    initParams = event.initParams,
                )
            }

            is AddDocNomenclatureFeature.Result.PackFilled,
            is AddDocNomenclatureFeature.Result.PackScanned,
            is AddDocNomenclatureFeature.Result.SearchMode,
            AddDocNomenclatureFeature.Result.DnUpdated,
            -> Unit
        }
    }

    /**
     * Runs on the computation scheduler. Example: AwaitingMarking gives action WITHOUT_MARK, the
     * without-marking title, the marking tip followed by the bold product name, progress false,
     * and nomenclatureId set from its doc nomenclature.
     */
    private fun buildViewState(state: State): ViewState = ViewState(
        tip = state.buildTip(getResources(), state.extractDocNomenclature()?.docNomenclatureName),
        action = state.toAction(),
        actionTitle = when (state.toAction()) {
            Action.NONE -> null
            Action.CHOICE_KEG -> getResources().getString(R.string.wrhdoc_scan_list_choice_keg_action)
            Action.WITHOUT_MARK -> getResources().getString(R.string.wrhdoc_scan_list_without_marking_action)
            Action.OPENING -> getResources().getString(R.string.wrhdoc_scan_list_opening_action)
        },
        actionProgress = state.isOpeningInProgress(),
        documentId = state.extractDocumentId(),
        nomenclatureId = (state as? State.AwaitingMarking)?.docNomenclature?.docNomenclatureUUID,
    )

    /**
     * Shared by the popup Ok and cancel handlers and by onStopView; the popup stays while the
     * package is non-empty.
     */
    fun clearBarcodePopupIfEmpty() {
        if (!addDocNomenclatureFeature.hasBarcodeInPackage()) barcodePopup.value = null
    }

    /**
     * No popup at all counts as non-blocking.
     */
    fun isBarcodePopupBlocking(): Boolean = barcodePopup.value?.isBlocking ?: false

    private companion object {

        /**
         * An extension on AndroidViewModel, so the companion helpers can reach resources through
         * the application.
         */
        private fun AndroidViewModel.getResources(): Resources = getApplication<Application>().resources

        private fun State.buildTip(
            resources: Resources,
            nextProductName: String?,
        ): CharSequence {
            val markingTip = resources.getString(R.string.wrhdoc_scan_list_marking_tip)
            // AwaitingMarking appends the next product name in bold, empty if the name is null.
            // PreparedForOpening and ProcessOpening append a bold fixed next-product text.
            // AwaitingManualInput picks the weight tip when waitingWeight is set, and every other
            // state gets the general scan tip.
            return when (this) {
                is State.AwaitingMarking -> {
                    SpannableStringBuilder(markingTip)
                        .append(" ")
                        .append(
                            SpannableString(nextProductName.orEmpty()).apply { fullSpan(StyleSpan(Typeface.BOLD)) },
                        )
                }

                is State.PreparedForOpening,
                is State.ProcessOpening,
                -> {
                    SpannableStringBuilder(markingTip)
                        .append(" ")
                        .append(
                            SpannableString(resources.getString(R.string.wrhdoc_scan_list_next_product_tip))
                                .apply { fullSpan(StyleSpan(Typeface.BOLD)) },
                        )
                }

                is State.AwaitingManualInput -> resources.getString(
                    if (waitingWeight) R.string.wrhdoc_scan_weight_tip else R.string.wrhdoc_scan_list_tip,
                )

                else -> resources.getString(R.string.wrhdoc_scan_list_tip)
            }
        }

        private fun State.isOpeningInProgress(): Boolean = this is State.ProcessOpening

        /**
         * Listing every State without else keeps this when exhaustive, so a new State subtype must
         * be handled here and in toAction before the code compiles.
         */
        private fun State.extractDocumentId(): UUID? = when (this) {
            is State.AwaitingCreationDocument -> null
            is State.AwaitingCreationDocNomenclature -> documentId
            is State.AwaitingMarking -> documentId
            is State.PreparedForOpening -> documentId
            is State.ProcessOpening -> documentId
            is State.AwaitingManualInput -> documentId
            is State.AwaitingPopupAction -> documentId
        }

        /**
         * Only these four states carry a doc nomenclature, and buildTip uses its name only for
         * AwaitingMarking.
         */
        private fun State.extractDocNomenclature(): OpeningFeatureContract.ScannedData.DocNomenclature? = when (this) {
            is State.AwaitingMarking -> docNomenclature
            is State.PreparedForOpening -> docNomenclature
            is State.ProcessOpening -> docNomenclature
            is State.AwaitingManualInput -> docNomenclature
            else -> null
        }

        /**
         * States before the keg is known offer keg choice, marking offers skipping the mark, and
         * prepared or running openings offer the opening. Manual input offers no action, so
         * onClickPerformAction does nothing there.
         */
        private fun State.toAction(): Action = when (this) {
            is State.AwaitingPopupAction,
            is State.AwaitingCreationDocument,
            is State.AwaitingCreationDocNomenclature,
            ->
                Action.CHOICE_KEG

            is State.AwaitingMarking -> Action.WITHOUT_MARK

            is State.PreparedForOpening,
            is State.ProcessOpening,
            ->
                Action.OPENING

            is State.AwaitingManualInput -> Action.NONE
        }
    }
}
