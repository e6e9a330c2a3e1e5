/*
 * Drives the warehouse document detail screen by making itself the listener of the document
 * holder, details and nomenclature-list features, then merging their outputs with the attachment
 * list into one sectioned list published in items. User actions such as posting, cancelling a
 * posting, sending, opening, recognizing, sharing and deleting become Rx chains or coroutine
 * flows, and their results go to the view as one-shot events on navigation or as popups on
 * showBarcodePopup. Most document operations first pass through runOperation, which calls
 * beforeOperation for validation and sends the result to onValidationResult before the real action
 * runs. Flags such as isPostingDocument, pendingEditAfterCancel, saveChangesConfirmed, openingTry
 * and pendingNomenclature are set when a request is made and are read when a later refresh reaches
 * onRefreshDocument or the view starts again. Subscriptions are passed to add together with
 * disposables, and onCleared disposes them and then clears every feature.
 */
package ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.gardetra.sbis.attachments.decl.action.AddAttachmentsUseCase
import ru.gardetra.sbis.attachments.decl.action.applied.AttachmentAppliedActionClickEventProvider
import ru.gardetra.sbis.attachments.decl.attachment_list.data.CloudObject
import ru.gardetra.sbis.attachments.decl.attachment_list.data.DocumentParams
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.AttachmentListState
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.isEmpty
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.isNotEmpty
import ru.gardetra.sbis.attachments.decl.attachmentId
import ru.gardetra.sbis.attachments.loading.decl.model.AttachmentDownloadModel
import ru.gardetra.sbis.attachments.loading.decl.request.DownloadAsPdfRequest
import ru.gardetra.sbis.attachments.ui.action.AttachmentLocalActionType
import ru.gardetra.sbis.catalog_decl.catalog.CatalogFeature
import ru.gardetra.sbis.catalog_decl.catalog.NavigationEvent
import ru.gardetra.sbis.certificate_activation.ActivationItem
import ru.gardetra.sbis.common.util.ClipboardManager
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.SingleLiveEvent
import ru.gardetra.sbis.commonstorekeeper.add
import ru.gardetra.sbis.cryptography.generated.Certificate
import ru.gardetra.sbis.design.stubview.ResourceImageStubContent
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.design.text_span.util.fullSpan
import ru.gardetra.sbis.disk.decl.attach.helper.MediaOption
import ru.gardetra.sbis.edo.passage.decl.PassageComponent
import ru.gardetra.sbis.edo.passage.decl.PassageEvent
import ru.gardetra.sbis.list.view.section.Options
import ru.gardetra.sbis.list.view.section.Section
import ru.gardetra.sbis.list.view.section.SectionsHolder
import ru.gardetra.sbis.list.view.utils.ListData
import ru.gardetra.sbis.list.view.utils.Sections
import ru.gardetra.sbis.model.generated.ExceptionCode
import ru.gardetra.sbis.review.decl.ReviewFeature
import ru.gardetra.sbis.sync_ex.generated.SyncErrorModel
import ru.gardetra.sbis.sync_ex.generated.SyncEventType
import ru.gardetra.sbis.warehouse.docs.parse.generated.EventMetadataModel
import ru.gardetra.sbis.warehouse.docs.parse.generated.ParseResultType
import ru.gardetra.sbis.wrhdoc.R
import ru.gardetra.sbis.wrhdoc.WrhDocReviewEvent
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.ValidationDocumentResult
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.Document
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentType
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.EgaisWriteOffStatus
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.ProductType
import ru.gardetra.sbis.wrhdoc.domain.DeviceFeatureSource
import ru.gardetra.sbis.wrhdoc.domain.DocumentRecognizeDataService
import ru.gardetra.sbis.wrhdoc.domain.SchedulersProvider
import ru.gardetra.sbis.wrhdoc.domain.document.ConflictOperation
import ru.gardetra.sbis.wrhdoc.domain.document.DocumentDataService
import ru.gardetra.sbis.wrhdoc.domain.document.DocumentOperation
import ru.gardetra.sbis.wrhdoc.domain.document.isControllerErrorNetworkLoss
import ru.gardetra.sbis.wrhdoc.domain.passage.DocumentPassageDataSource
import ru.gardetra.sbis.wrhdoc.domain.timeline.DocFlowDataSource
import ru.gardetra.sbis.wrhdoc.presentation.common.NotificationModel
import ru.gardetra.sbis.wrhdoc.presentation.detail.DocumentModuleContract
import ru.gardetra.sbis.wrhdoc.presentation.detail.contract.DocumentContract
import ru.gardetra.sbis.wrhdoc.presentation.detail.model.DocumentBottomSheetItem
import ru.gardetra.sbis.wrhdoc.presentation.detail.model.DocumentIdentifier
import ru.gardetra.sbis.wrhdoc.presentation.detail.model.NewDocNomenclature
import ru.gardetra.sbis.wrhdoc.presentation.detail.model.createIdentifier
import ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.details.DocumentDetailsFeature
import ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.details.DocumentEditingModel
import ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.document.DocumentHolderFeature
import ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.nom_list.DocNomenclatureFooterItem
import ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.nom_list.NomenclatureListFeature
import ru.gardetra.sbis.wrhdoc.presentation.host.DocumentErrorConsumer
import ru.gardetra.sbis.wrhdoc.presentation.host.DocumentHostRouterProxy
import ru.gardetra.sbis.wrhdoc.presentation.host.isInventory
import ru.gardetra.sbis.wrhdoc.presentation.host.isOpening
import ru.gardetra.sbis.wrhdoc.presentation.host.needFilterByWarehouseFromDocument
import ru.gardetra.sbis.wrhdoc.presentation.host.pricingEnabled
import ru.gardetra.sbis.wrhdoc.presentation.opening_flow.OpeningFlow
import ru.gardetra.sbis.wrhdoc.presentation.opening_flow.OpeningFlowModuleContract
import ru.gardetra.sbis.wrhdoc.presentation.scan.docNomenclature.contract.DocNomenclatureScanContract
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.contract.DocumentScanContract
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel.BarcodePopupVm
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel.barcodePopupErrorOf
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel.barcodePopupOf
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel.pureSubtitle
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel.pureTitle
import ru.gardetra.sbis.wrhdoc.presentation.scan.opening.OpeningScanHostInputModuleContract
import ru.gardetra.sbis.wrhdoc.presentation.scan.opening.OpeningScanInputModuleContract
import timber.log.Timber

/**
 * ViewModel для модуля с документами.
 *
 * @param routerModule                      прокси управления навигацией в хосте
 * @param documentHolderFeature             фича для управления документом
 * @param documentDetailsFeature            фича документа
 * @param nomenclatureListFeature           фича списка номенклатур
 * @param documentDataService               интерфейс для получения расширенных данных по документам
 * @param docFlowDataSource                 источник данных документооборота
 * @param schedulersProvider                провайдер планировщиков
 */
class DocumentViewModel(
        private val routerModule: DocumentHostRouterProxy,
        private val documentHolderFeature: DocumentHolderFeature,
        override val documentDetailsFeature: DocumentDetailsFeature,
        override val nomenclatureListFeature: NomenclatureListFeature,
        private val documentDataService: DocumentDataService,
        private val docFlowDataSource: DocFlowDataSource,
        documentPassageDataSource: DocumentPassageDataSource,
        private val schedulersProvider: SchedulersProvider,
        private val documentErrorConsumer: DocumentErrorConsumer,
        internal val resourceProvider: ResourceProvider,
        private val feature: ReviewFeature?,
        /**
         * входящие параметры, при множественном открытии
         */
        private val params: DocumentModuleContract.InitParams?,
        passageComponent: PassageComponent,
        private val attachmentCardListViewer: AttachmentCardListViewer,
        private val recognizeDataService: DocumentRecognizeDataService,
        attachmentAppliedActionClickEventProvider: AttachmentAppliedActionClickEventProvider,
        private val addAttachmentsUseCase: AddAttachmentsUseCase,
        private val deviceFeatureSource: DeviceFeatureSource,
        private val clipboardManager: ClipboardManager,
        private val openingFlow: OpeningFlow,
        private val identifier: DocumentIdentifier?,
        networkUtils: NetworkUtils
) : ViewModel(),
        DocumentContract.ViewModel,
        DocumentSendingBySigningFeature.Listener,
        NomenclatureListFeature.Listener,
        DocumentDetailsFeature.Listener,
        DocumentHolderFeature.Listener,
        DocumentScreenViewStateListener {

    // Set to true when the attachment state reports an empty list, or when the upload of scanned
    // files is subscribed, and set back to false when recognition starts. Automatic recognition in
    // onAttachmentStateChanged runs only while this is true, so it reacts to a change from an
    // empty list to uploaded attachments and does not react to a list that was already full.
    private var wasAttachmentListEmpty = false

    // флаг включения режима редактирования после отмены проведения
    internal var pendingEditAfterCancel = false

    // признак проведения документа открытия
    private var isPostingDocument = false

    // флаг подтверждения выхода из режима редактирования
    private var saveChangesConfirmed = false

    // Номенклатура, ожидающая результата диалога сканирования пива без маркировки
    private var pendingNomenclature: NewDocNomenclature? = null

    // True between onStartInitDocument and either onInitDocument or onErrorInitDocument. It is one
    // of the three inputs that emptyProgress combines.
    private val initLoading = MutableLiveData(false)
    // True only while deleteRx runs. The success branch and the error branch both set it back to
    // false, so emptyProgress does not stay on after a failed delete.
    private val deleteInProgress = MutableLiveData(false)
    // Mirrors the paging progress reported through onChangePageProgress.
    override val showPageProgress = MutableLiveData(false)
    // Receives the Sections built by the combineLatest subscription in the second init block,
    // which rebuilds it on each emission of any of its three sources.
    override val items = MutableLiveData<ListData>()
    // onRefresh sets this to true, and it goes back to false in onRefreshDocument or
    // onErrorRefreshDocument, whichever arrives first.
    override val swipeRefreshing = MutableLiveData(false)
    // Cleared to null after a successful init or a failed refresh. It holds the error stub from
    // createStubContent only after an init failure.
    override val stubContent = MutableLiveData<StubViewContent>()
    // Nullable: the opening flow's ResetNotification result sets it to null, and every other
    // writer replaces the popup currently held.
    override val showBarcodePopup = MutableLiveData<BarcodePopupVm?>()

    // onBackPressed reads the current value of this event to find out whether a progress dialog is
    // open. Because of that, a ProgressDialog with show = false, or any later event, has to be
    // sent before back navigation is allowed again.
    override val navigation = SingleLiveEvent<DocumentContract.ModuleNavigationEvent>()

    // Built with this ViewModel as its listener and with the same editModeObservable that the
    // nomenclature list later receives, so the screen chrome, the details and the list all follow
    // one edit-mode state.
    override val documentScreenViewState: DocumentScreenViewState =
            DocumentScreenViewState(
                    resourceProvider,
                    this,
                    documentDetailsFeature.editModeObservable,
                    deviceFeatureSource
            )

    // True while fetchRecognizeList finds that the document is not yet loaded. The combine in the
    // second init block and the network-state handler both read it.
    private val loadingState = MutableStateFlow(false)

    // коллекция подписок
    private val disposables = CompositeDisposable()

    // Turns each attachment list state into "has attachments" and drops repeated values. As the
    // third input of the section combineLatest, it rebuilds the list only when the list switches
    // between empty and non-empty.
    private val attachmentsObservable = attachmentCardListViewer.attachmentListStateEvents()
            .map { it.isNotEmpty }
            .distinctUntilChanged()

    // Reports back through this ViewModel's DocumentSendingBySigningFeature.Listener
    // implementation and is cleared in onCleared.
    private val sendingFeature = DocumentSendingBySigningFeature(documentPassageDataSource, this)

    // Init blocks and property initializers run in declaration order, so the features get their
    // listeners here, before emptyProgress and the second init block subscribe to their streams.
    init {
        documentHolderFeature.listener = this
        documentDetailsFeature.setListener(this)
        nomenclatureListFeature.listener = this
        // Gives the list the details feature's edit-mode observable, so adding or editing
        // nomenclature follows the edit mode of the details.
        nomenclatureListFeature.setEditModeObservable(documentDetailsFeature.editModeObservable)
    }

    // Emits true when any of initLoading, the list's emptyProgress or deleteInProgress is true,
    // but only after all three have delivered a first value. For example, if initLoading is false,
    // list progress is true and delete is false, the result is true. If the list source has not
    // emitted yet, nothing is published.
    override val emptyProgress: LiveData<Boolean> = MediatorLiveData<Boolean>().also { result ->
        var initLoadingValue: Boolean? = null
        // Each local stays null until its source emits, and update checks for null so a partial
        // state is never published.
        var listProgressValue: Boolean? = null
        var deleteValue: Boolean? = null
        // объединяет последние значения всех источников
        val update = {
            val first = initLoadingValue
            val second = listProgressValue
            val third = deleteValue
            if (first != null && second != null && third != null) {
                // Only runs once all three are non-null, for example false, false and false gives
                // false, which hides the empty-screen progress.
                result.value = first || second || third
            }
        }
        // Each source stores its latest value and then recomputes the combined result.
        result.addSource(initLoading) { initLoadingValue = it; update() }
        result.addSource(nomenclatureListFeature.emptyProgress) { listProgressValue = it; update() }
        result.addSource(deleteInProgress) { deleteValue = it; update() }
    }

    // combine emits whenever emptyProgress or loadingState changes, using the latest value of
    // each, and the collection is launched in viewModelScope so it stops when the ViewModel is
    // cleared.
    init {
        combine(emptyProgress.asFlow(), loadingState) { emptyProgress, loading ->
            if (!emptyProgress) {
                // This step is skipped while the full-screen progress is on. When emptyProgress
                // turns false, combine emits again with the current loading value, so the
                // document-loading indicator catches up at that moment.
                documentDetailsFeature.setDocumentLoading(loading)
            }
            // Uses identifier instead of the loaded document, so the FAB rule applies even before
            // the document arrives. For inventory documents, the FAB is hidden while loadingState
            // is true.
            if (isInventoryDocument()) {
                documentScreenViewState.setFabVisibility(!loading)
            }
        }.launchIn(viewModelScope)

        // Watches connectivity for the whole life of the ViewModel. It reports the loss of the
        // network only while the document is still being loaded and is not already in sync error,
        // because showDocumentErrors shows its own popup for a sync error.
        add(
                networkUtils.networkStateObservable()
                        .subscribe(
                                { isConnected ->
                                    val isDocumentOnError = currentDocument()?.isSyncError() ?: false
                                    // For example, isConnected false, loadingState true and
                                    // isSyncError false give the no-network error. The same loss
                                    // while loadingState is false is ignored.
                                    if (!isConnected && loadingState.value && !isDocumentOnError) {
                                        // Uses showError directly instead of showErrorMessage
                                        // because there is no throwable here, only a fixed
                                        // resource string.
                                        showError(resourceProvider.getString(R.string.wrhdoc_document_loading_no_network))
                                    }
                                },
                                Timber::e
                        ),
                disposables
        )

        /**
         * Подписка на результат завершения сценария открытия
         */
        openingFlow.listenForResult(OpeningFlowResultReference(this))

        // A successful passage closes the screen. observeOn moves the callback to the main thread,
        // because LiveData.setValue must be called on the main thread.
        add(
                passageComponent.events
                        .filter { it is PassageEvent.Success }
                        .observeOn(schedulersProvider.mainThread())
                        .subscribe(
                                {
                                    // Ignores every passage event other than Success, which the
                                    // filter above has already removed.
                                    navigation.value = DocumentContract.ModuleNavigationEvent.Finish
                                },
                                Timber::e
                        ), disposables)

        // combineLatest emits nothing until the nomenclature list, the details and the attachment
        // flag have each emitted at least once. After that, any change rebuilds all sections in
        // this order: details, nomenclature, optional attachments, footer.
        add(
                Observable
                        .combineLatest(
                                nomenclatureListFeature.resultItems,
                                documentDetailsFeature.resultItems,
                                attachmentsObservable
                        ) { nomenclatureData, docDetailsData, hasAttachments ->
                            Triple(nomenclatureData, docDetailsData, hasAttachments)
                        }
                        .subscribe { (nomenclatureData, docDetailsData, hasAttachments) ->
                            val options = Options(isSingleItemView = false)
                            // The list is rebuilt from scratch on each emission, so a section's
                            // position depends only on the conditions below.
                            val sections = arrayListOf<Section>()
                            // The details section and the footer use the same Options with
                            // isSingleItemView set to false, while the nomenclature section keeps
                            // its default options.
                            sections.add(Section(data = docDetailsData, options = options))
                            // Shows the nomenclature page data as given, including a partial page
                            // while more pages are still to load.
                            sections.add(Section(data = nomenclatureData.data))
                            // список вложений, если есть вложения или номенклатура
                            val hasContent = hasAttachments || nomenclatureData.docHasNomenclature == true
                            // The attachment section is added only once the nomenclature list is
                            // fully loaded or empty, no search is active, and there is content.
                            // For example, with allData false and three rows shown, it stays
                            // hidden until the last page arrives. With no rows, no search and one
                            // attachment, it is shown.
                            if ((nomenclatureData.allData || nomenclatureData.data.isEmpty())
                                    && !nomenclatureData.isSearchMode && hasContent) {
                                // Takes the section content from the attachment viewer itself, so
                                // the items follow the viewer's current state and not the flag.
                                sections.add(Section(data = attachmentCardListViewer.asAttachmentSection()))
                            }
                            // кнопка добавления номенклатуры
                            sections.add(Section(listOf(DocNomenclatureFooterItem), options = options))

                            // migration = true is passed to SectionsHolder for every rebuild.
                            items.value = Sections(SectionsHolder(sections, migration = true))
                            // docHasNomenclature null means the value is not yet known, so the
                            // details and the screen state keep their previous flag.
                            nomenclatureData.docHasNomenclature?.let { docHasNomenclature ->
                                documentDetailsFeature.documentHasNomenclature(docHasNomenclature)
                                // Lets the screen view state change its chrome according to
                                // whether the document has nomenclature.
                                documentScreenViewState.setHasNomenclatures(docHasNomenclature)
                            }
                        },
                disposables
        )

        // Recognition sync events are moved to the main thread because handleSyncEvent writes
        // navigation and refreshes the screen.
        add(
                recognizeDataService.subscribeDataRefreshEvents()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { payloadMetaData ->
                            handleSyncEvent(payloadMetaData)
                        },
                disposables
        )

        // Reacts only to the applied action whose id is RecognizerActionId. The attachment's
        // appliedId must parse as a Long, and a null or non-numeric id is skipped without any
        // message.
        add(
                attachmentAppliedActionClickEventProvider.attachmentDetailsAppliedActionClickEvents()
                        .subscribe { event ->
                            if (event.action.id == DocumentContract.RecognizerActionId) {
                                // Recognition of a single attachment still goes through the
                                // price-fixing question in recognizeDocument when the list already
                                // has nomenclature.
                                event.attachmentModel.id.appliedId?.toLongOrNull()?.let { appliedId ->
                                    recognizeDocument(DocumentContract.RecognizeData.One(appliedId))
                                }
                            }
                        },
                disposables
        )

        // запуск сценария в режиме множественного открытия,
        // если имеются данные для показа информационного окна
        params?.postScanAction?.let { postScanAction ->
            showBarcodePopup.value = barcodePopupOf(
                    !postScanAction.confirmed, false, IntRange.EMPTY, false, false, false, false, false, null
            ) {
                // The popup's first flag is the inverse of postScanAction.confirmed, and its title
                // is the message passed in by multiple opening.
                pureTitle(postScanAction.message)
            }
        }

        // debounce passes on a state only after it has stayed the same for one second, so bursts
        // during an upload become one call. debounce emits on a background scheduler, hence the
        // observeOn to main.
        add(
                attachmentCardListViewer.attachmentListStateEvents()
                        .debounce(1, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onAttachmentStateChanged),
                disposables
        )
    }

    // Set by multiple-opening params or by onImpossibleOpening. onRefreshDocument consumes it once
    // to show document errors and then resets it.
    var openingTry = params?.isOpeningTry ?: false

    // Handles recognition sync events: ET_REFRESH may show an alert with errors or warnings,
    // ET_STOPPED ends recognition, and ET_EXCEPTION reports a failure. Other types are ignored.
    private fun handleSyncEvent(model: EventMetadataModel) {
        when (model.data.type) {
            SyncEventType.ET_REFRESH -> {
                // A null or empty task list produces no dialog.
                val taskResult = model.data.taskResult
                if (!taskResult.isNullOrEmpty()) {
                    // Error texts are joined with joinToString's default ", " separator, for
                    // example "A" and "B" give "A, B". Results without errorMsg are dropped.
                    val errors = taskResult.asSequence()
                            .mapNotNull { it.errorMsg }
                            .joinToString()
                    // Warnings are joined one per line. A result of type PRT_SEND_TO_FNS is
                    // skipped while the list has no nomenclature, so its warnings are shown only
                    // when nomenclature exists.
                    val messages = taskResult.asSequence()
                            .filterNot { it.warnings.isNullOrEmpty() }
                            .filterNot {
                                it.parseResult == ParseResultType.PRT_SEND_TO_FNS
                                        && !nomenclatureListFeature.hasNomenclatures
                            }
                            .flatMap { it.warnings.orEmpty() }
                            .joinToString(System.lineSeparator())
                    // Errors win over warnings, and only one alert is shown. If both strings are
                    // empty, no event is sent.
                    val dialog = when {
                        errors.isNotEmpty() -> DocumentContract.ModuleNavigationEvent.ShowAlertDialog(errors)
                        messages.isNotEmpty() -> DocumentContract.ModuleNavigationEvent.ShowAlertDialog(messages)
                        else -> null
                    }
                    if (dialog != null) {
                        navigation.value = dialog
                    }
                }
            }
            // The end of recognition refreshes the document and hides the progress that
            // recognizeDocument opened. recognizeDocument itself hides it only on failure.
            SyncEventType.ET_STOPPED -> {
                refreshScreen()
                showRecognitionProgress(false)
            }
            // A null error is ignored. A network error becomes a ShowError message through
            // syncErrorText, and any other code opens an alert with the error's userMsg.
            SyncEventType.ET_EXCEPTION -> {
                model.data?.error?.let { error ->
                    when (error.code) {
                        ExceptionCode.EC_NETWORK -> showSyncError(error)
                        else -> navigation.value =
                                DocumentContract.ModuleNavigationEvent.ShowAlertDialog(error.userMsg)
                    }
                }
            }
            else -> {}
        }
    }

    // Starts recognition automatically when a list that was empty now holds attachments, none of
    // them is still uploading, the document has no nomenclature, and at least one attachment has
    // an appliedId. recognizeDocument resets the flag, so this fires only once per empty-to-full
    // change.
    private fun onAttachmentStateChanged(state: AttachmentListState) {
        if (state.isEmpty) {
            wasAttachmentListEmpty = true
        } else if (wasAttachmentListEmpty
                && state.uploadAttachmentsCount == 0
                && !nomenclatureListFeature.hasNomenclatures
                && hasAttachmentItems(attachmentCardListViewer)) {
            // вложения загружены в документ без номенклатуры - запускаем распознавание
            startRecognition()
        }
    }

    // Disposes the ViewModel's own subscriptions first, then clears the sending and document
    // features, and finally calls super.
    override fun onCleared() {
        disposables.dispose()
        sendingFeature.onCleared()
        documentHolderFeature.onCleared()
        documentDetailsFeature.onCleared()
        nomenclatureListFeature.onCleared()
        super.onCleared()
    }

    // The opening flow gets the first chance at a barcode: when handleWeightBarcode returns true,
    // the nomenclature list never sees it.
    override fun setBarcode(barcode: String, uuid: UUID?) {
        /* Сначала пытаемся обработать штрихкод весов, иначе передаем штрихкод выше */
        if (openingFlow.handleWeightBarcode(barcode)) {
            return
        }
        nomenclatureListFeature.setBarcode(barcode, uuid)
    }

    // Ignores a result prepared for a document other than the one currently shown, by comparing
    // identifiers. A non-null hint is shown as a popup title before the scan starts.
    override fun onSuccessfullyPreparedForOpening(nomenclature: NewDocNomenclature, hint: String?) {
        val document = currentDocument() ?: return
        if (document.createIdentifier() != nomenclature.documentIdentifier) {
            Timber.w("opening prepared for another document")
            return
        }
        if (hint != null) {
            showBarcodePopup.value = barcodePopupOf(
                    false, false, IntRange.EMPTY, false, false, false, false, false, null
            ) {
                pureTitle(hint)
            }
        }
        // Passing false and true means no beer dialog is shown. Plain nomenclature goes to the
        // marking scanner, while draft beer, strong alcohol and weighed items go to the opening
        // flow.
        showDocNomenclatureScan(nomenclature, false, true)
    }

    // Called by the opening flow and also from onRefreshDocument once a posted opening document
    // turns out to have nomenclature. An identifier mismatch is only logged.
    override fun onSuccessfullyOpening(documentIdentifier: DocumentIdentifier) {
        val document = currentDocument() ?: return
        if (document.createIdentifier() != documentIdentifier) {
            Timber.w("opening completed for another document")
            return
        }
        // The host shows the success barcode screen, labelled by product type: the GIS label for
        // MARKED products and the EGAIS label otherwise.
        routerModule.sendNavigationEvent(DocumentModuleContract.ShowOpeningSuccessfullyBarcode(productTypeLabel(document)))
    }

    override fun onFinishEditingWithoutChange() {
        navigation.value = DocumentContract.ModuleNavigationEvent.HideKeyboard
    }

    // The edited model goes to the holder feature. Keyboard hiding on an update error is handled
    // separately in onErrorUpdateDocument.
    override fun onFinishedEditing(documentEditingModel: DocumentEditingModel) {
        documentHolderFeature.update(documentEditingModel)
    }

    // Without a loaded document nothing happens. Otherwise deleteRx runs on io, and its result
    // arrives on the main thread to update the LiveData and the navigation.
    override fun onClickDeleteDocument() {
        currentDocument()?.let { document ->
            deleteInProgress.value = true
            add(
                    documentDataService.deleteRx(document.uuid)
                            .subscribeOn(schedulersProvider.io())
                            .observeOn(schedulersProvider.mainThread())
                            .subscribe(
                                    {
                                        deleteInProgress.value = false
                                        navigation.value = DocumentContract.ModuleNavigationEvent.Finish
                                    },
                                    {
                                        deleteInProgress.value = false
                                        showErrorMessage(it)
                                        Timber.e(it)
                                    }
                            ),
                    disposables
            )
        }
    }

    // Returns true to consume the back press. An open progress dialog blocks it, and unsaved edits
    // ask for confirmation once. After that, the document and list work is stopped and back is
    // allowed.
    override fun onBackPressed(): Boolean {
        // Only the last navigation value is checked, so a progress dialog counts as open until
        // some other event replaces it.
        if ((navigation.value as? DocumentContract.ModuleNavigationEvent.ProgressDialog)?.show == true) {
            return true
        }
        // saveChangesConfirmed makes the confirmation appear only once. After the user answers,
        // the next back press skips this check.
        if (!saveChangesConfirmed
                && documentDetailsFeature.editModeObservable.get()
                && documentDetailsFeature.documentHasChanges()) {
            navigation.value = DocumentContract.ModuleNavigationEvent.ConfirmSaveChanges
            return true
        }
        // Same cleanup as onFinishedWorking, done before the screen is allowed to close.
        documentHolderFeature.onFinishedWorking()
        nomenclatureListFeature.interruptSync()
        return false
    }

    // Records the answer so that the next onRefreshDocument emits Finish. With saving, the details
    // feature leaves edit mode. Without saving, the screen finishes at once.
    override fun onConfirmSaveChanges(withSaving: Boolean) {
        saveChangesConfirmed = true
        if (withSaving) {
            documentDetailsFeature.onClickChangeEditMode()
        } else {
            navigation.value = DocumentContract.ModuleNavigationEvent.Finish
        }
    }

    // Closes the catalog and resets the catalog-open state in the list feature and in the details
    // view state, so the two stay consistent with onClickShowCatalog.
    override fun cancelAddNomenclature() {
        navigation.value = DocumentContract.ModuleNavigationEvent.ShowSelectNomenclatureFromCatalog(false, null)
        nomenclatureListFeature.setStateOpenCatalog(false)
        documentDetailsFeature.documentDetailsViewState.catalogIsOpened.set(false)
    }

    // Cancels the posting and asks for edit mode. The flag is consumed by the next
    // onRefreshDocument. showDefaultError = true is also carried as editModeAfterCancelPosting, so
    // skipping warnings later still turns on edit mode.
    override fun cancelPostingDocumentForEditing() {
        cancelPostingFlow(showDefaultError = true) {
            pendingEditAfterCancel = true
        }
    }

    // The email dialog opens only when the document has a non-null org1Name.
    override fun enterEmail() {
        currentDocument()?.org1Name?.let { orgName ->
            navigation.value = DocumentContract.ModuleNavigationEvent.EmailDialog(orgName)
        }
    }

    // The progress dialog opened here is closed in onMethodFinished.
    override fun onInputEmail(email: String) {
        sendDocument(email)
        progressDialog(true)
    }

    override fun navigation(event: DocumentContract.ModuleNavigationEvent) {
        navigation.value = event
    }

    override fun openNomenclature(event: NavigationEvent) {
        routerModule.sendNavigationEvent(event)
    }

    // needFixPricing null means the user has not been asked yet. If the list already has
    // nomenclature, a dialog asks whether to fix prices, and the answer comes back through
    // recognize with an explicit value. Otherwise replaceNomenclatures defaults to true.
    private fun recognizeDocument(recognizeData: DocumentContract.RecognizeData, needFixPricing: Boolean? = null) {
        val document = currentDocument() ?: return
        // Document types that do not support recognition are skipped without any message.
        if (!with(DocumentType) { document.type.supportsRecognition() }) return
        if (needFixPricing == null && nomenclatureListFeature.hasNomenclatures) {
            // показать диалог - фиксировать или нет цены
            navigation.value = DocumentContract.ModuleNavigationEvent.RecognizeNomenclatureDialog(recognizeData)
            return
        }
        // Reset before starting, so the debounced attachment state cannot start a second
        // recognition.
        wasAttachmentListEmpty = false
        showRecognitionProgress(true)

        // A document that is not synced is pushed, read again from storage and delayed by 1000 ms
        // before recognition. A synced document is used as it is.
        val readObservable: Maybe<Document> =
                if (document.isDocumentNotSync()) {
                    // Окончательно убеждаемся что работаем с версией в облаке
                    documentDataService.syncPush(document.uuid)
                            .andThen(documentDataService.readRx(document.uuid))
                            .delay(1000, TimeUnit.MILLISECONDS)
                } else {
                    Maybe.fromCallable { document }
                }

        // Builds the recognition filter from the document that was read. A missing originalId is
        // sent as -1L, and One also carries the attachment id.
        val recognizeObservable = readObservable
                .flatMap { readDocument ->
                    val filter: DocumentRecognizeDataService.RecognizeFilter = when (recognizeData) {
                        DocumentContract.RecognizeData.All ->
                            DocumentRecognizeDataService.RecognizeFilter.All(
                                    documentType = readDocument.type,
                                    docId = readDocument.originalId ?: -1L,
                                    replaceNomenclatures = needFixPricing ?: true
                            )

                        is DocumentContract.RecognizeData.One ->
                            DocumentRecognizeDataService.RecognizeFilter.One(
                                    documentType = readDocument.type,
                                    docId = readDocument.originalId ?: -1L,
                                    replaceNomenclatures = needFixPricing ?: true,
                                    attachmentId = recognizeData.attachmentId
                            )
                    }
                    // Success does nothing here: the end of recognition arrives as ET_STOPPED in
                    // handleSyncEvent, which hides the progress. The error branch hides it itself.
                    recognizeDataService.list(filter).toMaybe()
                }

        add(
                recognizeObservable
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                { },
                                {
                                    showRecognitionProgress(false)
                                    showErrorMessage(it)
                                    Timber.e(it)
                                }
                        ),
                disposables
        )
    }

    override fun recognize(data: DocumentContract.RecognizeData, needFixPricing: Boolean) {
        recognizeDocument(data, needFixPricing)
    }

    // Requires both a loaded document and a list filter. Common document types open the barcode
    // reader in add mode, OPENING opens the opening scan host, and any other type does nothing.
    override fun onClickBtnScan() {
        val document = currentDocument() ?: return
        val filter = nomenclatureListFeature.getFilter() ?: return

        nomenclatureListFeature.hidePopUp()

        when (document.type) {
            DocumentType.SHIPPING_INC,
            DocumentType.SHIPPING_OUT,
            DocumentType.INVENTORY,
            DocumentType.WRITE_OFF,
            DocumentType.INSIDE_MOVE,
            DocumentType.IN_ORDER,
            DocumentType.OUT_ORDER,
            DocumentType.IN_WH_BILL,
            DocumentType.OUT_WH_BILL,
            DocumentType.RETURN_OUT,
            DocumentType.RELEASE_ACT -> {
                // The scanner filter is a copy with the container organization and warehouse ids
                // set to 0L, and it also carries the user's write permission and whether
                // nomenclature can be edited.
                val event = DocumentModuleContract.ShowBarcodeReaderAddMode(
                        initParams = DocumentScanContract.InitParams(
                                documentIdentifier = document.createIdentifier(),
                                docNomFilter = filter.copy(
                                        containerOrgId = 0L,
                                        containerWarehouseId = 0L
                                ),
                                isUserHasWritePermissions = documentHolderFeature.userHasWritePermissions,
                                documentEditable = nomenclatureListFeature.isCanEditNomenclature()
                        )
                )
                routerModule.sendNavigationEvent(event)
            }
            // Opening documents get scan params and catalog params built from the same document,
            // so the scanner and the catalog agree on the warehouse and price list.
            DocumentType.OPENING -> {
                val scanParams = buildScanParams(document)
                val catalogParams = buildCatalogParams(document)
                val event = DocumentContract.ModuleNavigationEvent.ShowOpeningScanScreen(
                        OpeningScanHostInputModuleContract.InitParams(
                                initParams = scanParams,
                                catalogListDataParams = catalogParams
                        )
                )
                navigation.value = event
            }
            else -> {}
        }
    }

    override fun onChangePageProgress(isInProgress: Boolean) {
        showPageProgress.value = isInProgress
    }

    // Both overloads simply pass the refresh to the holder feature, and its result arrives in
    // onRefreshDocument or onErrorRefreshDocument.
    override fun refreshScreen() {
        documentHolderFeature.refresh()
    }

    override fun refreshScreen(isOnPaging: Boolean) {
        documentHolderFeature.refresh(isOnPaging)
    }

    // The conflict flag is reset before refreshing, so a pull-to-refresh can report a sync
    // conflict again.
    override fun onRefresh() {
        swipeRefreshing.value = true
        documentHolderFeature.resetConflictFlag()
        refreshScreen()
    }

    // Saves the uuid of the loaded document, or the uuid from identifier when nothing is loaded
    // yet. If both are null, nothing is saved under the key.
    override fun onSaveInstanceState(outState: Bundle) {
        val uuid = documentHolderFeature.document?.uuid
                ?: identifier?.docUUID
        if (uuid != null) {
            outState.putSerializable(CREATED_DOCUMENT_UUID_STATE_ID, uuid)
        }
        // The qualified super picks DocumentContract.ViewModel's implementation among the
        // interfaces this class inherits from.
        super<DocumentContract.ViewModel>.onSaveInstanceState(outState)
    }

    // Stops the holder's work and interrupts the list sync, the same as a back press that is
    // allowed to go through.
    override fun onFinishedWorking() {
        documentHolderFeature.onFinishedWorking()
        nomenclatureListFeature.interruptSync()
    }

    // A nomenclature left pending after the user chose the marking scanner in the beer dialog
    // starts the opening flow when the view comes back, and is cleared so the flow starts only
    // once.
    override fun onStartView() {
        pendingNomenclature?.let {
            openingFlow.startFlow(it)
            pendingNomenclature = null
        }
        refreshScreen()
        nomenclatureListFeature.onStartView()
    }

    override fun onStopView() {
        nomenclatureListFeature.onStopView()
    }

    // Pushes local changes before building the link, so the browser shows the document as it is in
    // the cloud. The progress dialog is closed on both outcomes.
    private fun showInBrowser() {
        val document = currentDocument() ?: return
        progressDialog(show = true)
        add(
                documentDataService.syncPush(document.uuid)
                        .andThen(docFlowDataSource.buildDocumentLink(document.uuid))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                { link ->
                                    progressDialog(show = false)
                                    // postValue hands the event to the main thread, just as
                                    // setValue would here after observeOn.
                                    navigation.postValue(DocumentContract.ModuleNavigationEvent.ShowInBrowser(link))
                                },
                                {
                                    progressDialog(show = false)
                                    showErrorMessage(it)
                                }
                        ),
                disposables
        )
    }

    // An unsynced document is pushed with PUSH_ONLY before the attachment picker opens, because
    // attachments belong to the cloud document. A synced one opens the picker at once.
    private fun addAttachment() {
        val document = currentDocument() ?: return
        if (document.isDocumentNotSync()) {
            progressDialog(show = true)
            add(
                    documentDataService
                            .beforeOperation(document.uuid, DocumentOperation.PUSH_ONLY)
                            .subscribeOn(schedulersProvider.io())
                            .observeOn(schedulersProvider.mainThread())
                            .subscribe(
                                    {
                                        progressDialog(show = false)
                                        attachmentCardListViewer.startAddAttachmentProcess()
                                    },
                                    {
                                        progressDialog(show = false)
                                        showErrorMessage(it)
                                        Timber.e(it)
                                    }
                            ),
                    disposables
            )
        } else {
            attachmentCardListViewer.startAddAttachmentProcess()
        }
    }

    // Pushes the document and then generates a PDF. A generated file refreshes the attachment list
    // and opens sharing, an error is shown, and an empty Maybe shows a toast saying no file was
    // generated. The validation result of beforeOperation is not examined.
    private fun shareAsPdf() {
        val document = currentDocument() ?: return
        add(
                documentDataService
                        .beforeOperation(document.uuid, DocumentOperation.PUSH_ONLY)
                        .flatMapMaybe { docFlowDataSource.generatePdfFile(document.uuid) }
                        .subscribeOn(schedulersProvider.io())
                        .observeOn(schedulersProvider.mainThread())
                        .subscribe(
                                { info ->
                                    attachmentCardListViewer.refresh(false)
                                    // Wraps the generated file info in a download model for the
                                    // share request, using the document type name as blObjectName.
                                    val attachmentModel = AttachmentDownloadModel(
                                            info.attachmentId,
                                            info.title,
                                            info.fileName,
                                            info.previewUrls
                                    )
                                    navigation.value = DocumentContract.ModuleNavigationEvent.SharePdfDocument(
                                            request = DownloadAsPdfRequest(
                                                    model = attachmentModel,
                                                    blObjectName = document.type.docTypeName,
                                                    actionType = AttachmentLocalActionType.SHARE
                                            )
                                    )
                                },
                                {
                                    showErrorMessage(it)
                                    Timber.e(it)
                                },
                                {
                                    navigation.value = DocumentContract.ModuleNavigationEvent.ToastMsg(
                                            resourceProvider.getString(R.string.wrhdoc_empty_generated_file_message)
                                    )
                                }
                        ),
                disposables
        )
    }

    // Shows a toast when sending times out.
    override fun hasTimedOut() {
        navigation.value = DocumentContract.ModuleNavigationEvent.ToastMsg(
                strId = R.string.wrhdoc_error_sending_timed_out
        )
    }

    override fun onClickFullDocumentNumber(text: String) {
        clipboardManager.copyToClipboard(text, R.string.wrhdoc_doc_number_copied_to_clipboard)
    }

    // Closes only the dialog, and any operation already subscribed keeps running.
    override fun onClickOperationCancel() {
        progressDialog(show = false)
    }

    // POST validates with skipWarning false, so a minimum-price problem opens the resolve screen.
    // DELETE only asks for confirmation, and unknown items are ignored.
    override fun onClickMenuItem(item: DocumentBottomSheetItem) {
        when (item) {
            DocumentBottomSheetItem.SEND -> onClickSend()
            DocumentBottomSheetItem.POST -> onClickPost(skipWarning = false)
            DocumentBottomSheetItem.OPENING -> onClickOpening()
            DocumentBottomSheetItem.CANCEL_POSTING -> cancelPostingFlow()
            DocumentBottomSheetItem.REQUISITES -> onClickRequisites()
            DocumentBottomSheetItem.SHOW_IN_BROWSER -> showInBrowser()
            DocumentBottomSheetItem.SHOW_QR_CODE -> onClickQrCode()
            DocumentBottomSheetItem.TIMELINE -> onClickTimeline()
            DocumentBottomSheetItem.PARSE -> startRecognition()
            DocumentBottomSheetItem.SHARE -> shareAsPdf()
            DocumentBottomSheetItem.ATTACH -> addAttachment()
            DocumentBottomSheetItem.DELETE -> {
                navigation.value = DocumentContract.ModuleNavigationEvent.DeleteConfirmationDialog
            }
            else -> {}
        }
    }

    // When validation passes, postDocumentAndFinish runs, which closes the screen after posting.
    private fun onClickPost(skipWarning: Boolean) {
        runOperation(
                operation = DocumentOperation.POSTING,
                skipWarning = skipWarning,
                onSuccess = { postDocumentAndFinish() },
                onError = { showErrorMessage(it) }
        )
    }

    // Validates with skipWarning true and then posts without closing the screen. A network-loss
    // failure shows a popup with the product-type label, and other failures show their message.
    override fun onClickOpening() {
        runOperation(
                operation = DocumentOperation.OPENING,
                skipWarning = true,
                onSuccess = { postDocument() },
                onError = { throwable ->
                    if (throwable.isControllerErrorNetworkLoss()) {
                        showBarcodePopup.value = createBarcodePopup(resourceProvider) {
                            productTypeLabel(currentDocument())
                        }
                    } else {
                        showErrorMessage(throwable)
                    }
                }
        )
    }

    // Draft beer added directly with the dialog requested asks about marking. Plain nomenclature
    // opens the marking scanner when requested. Draft beer in other cases, strong alcohol and
    // weighed items go to the opening flow. For example, isDraftBeer true and isDirectly false
    // goes to the opening flow.
    override fun showDocNomenclatureScan(nomenclature: NewDocNomenclature, needShowBeerScanDialog: Boolean, needShowDocNomenclatureScan: Boolean) {
        when {
            nomenclature.isDraftBeer && nomenclature.isDirectly && needShowBeerScanDialog ->
                showBeerScanDialog(nomenclature)
            !nomenclature.isDraftBeer && !nomenclature.isStrongAlcohol && !nomenclature.needRequestWeight -> {
                if (needShowDocNomenclatureScan) {
                    markingTip(nomenclature.docNomenclatureId, nomenclature.docNomenclatureName)
                }
            }
            else ->
                openingFlow.startFlow(nomenclature)
        }
    }

    // The nomenclature waits in pendingNomenclature until the dialog answers through
    // onScanBeerDocNomenclatureResult.
    private fun showBeerScanDialog(nomenclature: NewDocNomenclature) {
        pendingNomenclature = nomenclature
        navigation.value =
                DocumentContract.ModuleNavigationEvent.ShowNoMarkingBeerScanDialog(nomenclature)
    }

    // Does nothing without a pending nomenclature. "With marking" clears it and starts the opening
    // flow. "Without marking" opens the scanner but keeps it, so onStartView starts the flow when
    // the view returns.
    override fun onScanBeerDocNomenclatureResult(isWithoutMarking: Boolean) {
        val nomenclature = pendingNomenclature ?: return
        if (isWithoutMarking.not()) {
            pendingNomenclature = null
            openingFlow.startFlow(nomenclature)
        } else {
            markingTip(nomenclature.docNomenclatureId, nomenclature.docNomenclatureName)
        }
    }

    // Runs the chosen operation again without validation once the user decides to ignore the
    // warnings. editModeAfterCancelPosting comes from showDefaultError in onValidationResult.
    override fun onClickSkipWarnings(resultParams: DocumentContract.ModuleNavigationEvent.ValidatingDocumentError.ResultParams) {
        when (resultParams.operation) {
            DocumentOperation.POSTING -> postDocumentAndFinish()
            DocumentOperation.OPENING -> postDocument()
            DocumentOperation.CANCEL_POSTING -> cancelPosting {
                if (resultParams.editModeAfterCancelPosting) {
                    pendingEditAfterCancel = true
                }
            }
            DocumentOperation.SENDING -> sendDocument()
            else -> {}
        }
    }

    // Builds the scanner message as the tip text, a space, and the nomenclature name in bold. It
    // does nothing if no document is loaded.
    private fun markingTip(docNomenclatureId: UUID, docNomenclatureName: String) {
        val document = currentDocument() ?: return
        val message =
                SpannableStringBuilder(resourceProvider.getString(R.string.wrhdoc_scan_list_marking_tip))
                        .append(" ")
                        .append(SpannableString(docNomenclatureName).apply { fullSpan(StyleSpan(Typeface.BOLD)) })

        // The close button is labelled as the "without marking" action. The third argument is null
        // and the sixth is false.
        val event = DocumentModuleContract.ShowBarcodeReaderDocNomenclature(
                initParams = DocNomenclatureScanContract.InitParams(
                        document.createIdentifier(),
                        docNomenclatureId,
                        null,
                        nomenclatureListFeature.isCanEditNomenclature(),
                        message,
                        false,
                        closeButtonTitleRes = R.string.wrhdoc_scan_list_without_marking_action
                )
        )
        routerModule.sendNavigationEvent(event)
    }

    // Posts again with skipWarning true, so a minimum-price error that is the only error no longer
    // blocks posting.
    override fun onClickContinueWithoutFixPrices() {
        onClickPost(skipWarning = true)
    }

    // On success, subscribeOperation refreshes the screen and sends the review event, then a toast
    // is shown and the screen finishes.
    private fun postDocumentAndFinish() {
        val document = currentDocument() ?: return
        subscribeOperation(
                observable = docFlowDataSource.postTheDocument(document.extId),
                onSuccess = {
                    navigation.value = DocumentContract.ModuleNavigationEvent.ToastMsg(
                            strId = R.string.wrhdoc_post_successfully
                    )
                    navigation.value = DocumentContract.ModuleNavigationEvent.Finish
                },
                onError = { showErrorMessage(it) }
        )
    }

    // Posting an opening document leaves the progress dialog open on a true result.
    // onRefreshDocument then checks docHasNomenclature to decide between success and errors, so
    // isPostingDocument stays true until then.
    private fun postDocument() {
        val document = currentDocument() ?: return
        isPostingDocument = true
        add(
                docFlowDataSource.postTheDocument(document.extId)
                        .subscribeOn(schedulersProvider.io())
                        .observeOn(schedulersProvider.mainThread())
                        .subscribe(
                                { isPosted ->
                                    if (!isPosted) {
                                        // A false result means nothing was posted, so the flag is
                                        // cleared and the dialog closed here, and no refresh is
                                        // waited for.
                                        isPostingDocument = false
                                        progressDialog(false)
                                    }
                                },
                                { throwable ->
                                    isPostingDocument = false
                                    progressDialog(false)
                                    Timber.e(throwable)
                                    // Network loss shows a popup like onClickOpening. Other errors
                                    // are shown as messages.
                                    if (throwable.isControllerErrorNetworkLoss()) {
                                        showBarcodePopup.value = createBarcodePopup(resourceProvider) {
                                            productTypeLabel(currentDocument())
                                        }
                                    } else {
                                        showErrorMessage(throwable)
                                    }
                                }
                        ),
                disposables
        )
    }

    // Closes the progress dialog on both outcomes. Only a true result refreshes the screen, sends
    // the review event and runs onSuccess, while false stops silently after the dialog closes.
    private fun subscribeOperation(
            observable: Single<Boolean>,
            onSuccess: () -> Unit,
            onError: (Throwable) -> Unit
    ) {
        add(
                observable
                        .subscribeOn(schedulersProvider.io())
                        .observeOn(schedulersProvider.mainThread())
                        .subscribe(
                                { success ->
                                    progressDialog(false)
                                    if (success) {
                                        refreshScreen()
                                        feature?.onEvent(WrhDocReviewEvent.ON_SUCCESS_POST_DOCUMENT)
                                        onSuccess()
                                    }
                                },
                                {
                                    progressDialog(false)
                                    Timber.e(it)
                                    onError(it)
                                }
                        ),
                disposables
        )
    }

    // Applies each refreshed document: it may finish, updates all three features, consumes pending
    // flags, checks a pending opening posting and refreshes attachments. Features get the document
    // before the flags are acted on, so edit mode and popups apply to the new data.
    override fun onRefreshDocument(document: Document, hasConflict: Boolean, isSyncInProgress: Boolean, docHasNomenclature: Boolean?) {
        // Set after the user answered the save prompt. The rest of the method still runs after
        // Finish is sent.
        if (saveChangesConfirmed) {
            navigation.value = DocumentContract.ModuleNavigationEvent.Finish
        }

        swipeRefreshing.value = false
        documentDetailsFeature.setDocument(document, hasConflict, documentHolderFeature.userHasWritePermissions)
        documentScreenViewState.setDocument(document, documentHolderFeature.userHasWritePermissions)
        nomenclatureListFeature.setDocument(document, isSyncInProgress, documentHolderFeature.userHasWritePermissions)

        // Consumed once, so edit mode is turned on only on the first refresh after a cancel
        // posting that requested it.
        if (pendingEditAfterCancel) {
            pendingEditAfterCancel = false
            documentDetailsFeature.setEditModeAfterCancelPosting(true)
        }
        // A conflicting version hides the keyboard so editing does not continue on outdated data.
        if (hasConflict) {
            navigation.value = DocumentContract.ModuleNavigationEvent.HideKeyboard
        }
        // Catalog params are updated only when no sync is running, so the catalog does not get a
        // document that is still changing.
        if (!isSyncInProgress) {
            updateCatalogParams(document)
        }
        // Проверка результата проведения документа открытия
        if (isPostingDocument && docHasNomenclature != null && document.type == DocumentType.OPENING) {
            // If docHasNomenclature is null, the check is not done and isPostingDocument stays
            // true until a refresh that knows the answer. Nomenclature present means the opening
            // succeeded, and none means the document errors are shown.
            if (docHasNomenclature) {
                progressDialog(false)
                feature?.onEvent(WrhDocReviewEvent.ON_SUCCESS_POST_DOCUMENT)
                onSuccessfullyOpening(document.createIdentifier())
            } else {
                progressDialog(false)
                showDocumentErrors(document)
            }
            // Cleared after either outcome, so the opening result is reported only once.
            isPostingDocument = false
        }

        // Attachments are refreshed on every document refresh.
        attachmentCardListViewer.refresh(true)
        // Shows the document errors after an impossible opening and then clears the flag.
        if (openingTry) {
            showDocumentErrors(document)
            openingTry = false
        }
    }

    // A failed update only hides the keyboard, and the holder reports other errors through
    // onError.
    override fun onErrorUpdateDocument(error: Throwable) {
        navigation.value = DocumentContract.ModuleNavigationEvent.HideKeyboard
    }

    override fun onError(error: Throwable) {
        showErrorMessage(error)
    }

    // Stops the swipe indicator and removes any stub. The error is offered to
    // documentErrorConsumer first and is shown only when it is not accepted.
    override fun onErrorRefreshDocument(error: Throwable) {
        swipeRefreshing.value = false
        stubContent.value = null
        if (!documentErrorConsumer.acceptWithResult(error)) {
            showErrorMessage(error)
        }
    }

    // initLoading is written only if it is currently true. The stub's retry link calls refresh on
    // the holder, and the error is shown unless documentErrorConsumer accepts it.
    override fun onErrorInitDocument(error: Throwable) {
        if (initLoading.value == true) {
            initLoading.value = false
        }
        stubContent.value = createStubContent(error) {
            documentHolderFeature.refresh()
        }
        if (!documentErrorConsumer.acceptWithResult(error)) {
            showErrorMessage(error)
        }
    }

    // Network loss becomes the fixed no-network string. Anything else uses localizedMessage, which
    // may be null and is then passed on as null.
    fun showErrorMessage(throwable: Throwable) {
        showError(errorMessageText(resourceProvider, throwable))
    }

    private fun showError(message: String?) {
        navigation.value = DocumentContract.ModuleNavigationEvent.ShowError(message)
    }

    // A sync network error is mapped to the same no-network string, and other codes use the
    // model's userMsg.
    private fun showSyncError(syncErrorModel: SyncErrorModel) {
        showError(syncErrorText(resourceProvider, syncErrorModel))
    }

    // Starts the full-screen progress through emptyProgress.
    override fun onStartInitDocument() {
        initLoading.value = true
    }

    // Runs once per loaded document: it clears the loading state, starts polling, marks the
    // document seen, limits attachment options, applies multiple-opening params, fills the catalog
    // and the features, uploads scanned files and finally shows document errors.
    override fun onInitDocument(document: Document) {
        initLoading.value = false
        stubContent.value = null

        // Polling sets loadingState, which controls the details loading indicator and the
        // no-network warning.
        fetchRecognizeList(document.originalId)

        // Marking the document seen runs on io as a fire-and-forget call, and failures are only
        // logged.
        add(docFlowDataSource.makeDocSeen(document.uuid)
                .subscribeOn(schedulersProvider.io())
                .subscribe(
                        { },
                        Timber::e
                ), disposables)

        // Without a camera, every media option except SCAN_DOCUMENT is allowed.
        if (!deviceFeatureSource.hasCamera) {
            attachmentCardListViewer.setAllowedAddOptions(
                    MediaOption.values().toMutableSet().apply { remove(MediaOption.SCAN_DOCUMENT) }
            )
        }

        //Распаковка параметров инициализации, при наличии
        params?.postBeerScanAction?.let { postBeerScanAction ->
            postBeerScanAction.barcodeScanMessage?.let { barcodeScanMessage ->
                showBarcodePopup.value = barcodePopupOf(
                        false, false, IntRange.EMPTY, false, false, false, false, false, null
                ) {
                    pureTitle(barcodeScanMessage)
                }
            }
            // Continues the beer scan that multiple opening began, using the two flags carried in
            // the params.
            showDocNomenclatureScan(postBeerScanAction.nomenclature,
                    needShowBeerScanDialog = postBeerScanAction.needShowBeerScanDialog,
                    needShowDocNomenclatureScan = postBeerScanAction.needShowDocNomenclatureScan
            )
        }

        //Заполняем каталог данными по документу
        updateCatalogParams(document)

        // The first setDocument never reports a conflict. Only refreshes pass hasConflict.
        documentDetailsFeature.setDocument(document, false, documentHolderFeature.userHasWritePermissions)
        documentScreenViewState.setDocument(document, documentHolderFeature.userHasWritePermissions)
        nomenclatureListFeature.setDocument(document, refreshHeader = documentHolderFeature.userHasWritePermissions)

        // загрузка во множественном открытии файлов, полученных как результат сканирования
        params?.scannedUriList?.let { scannedUriList ->
            val addAttachmentsUseCaseParameters = DocumentParams(
                    document.type.docTypeName,
                    document.uuid,
                    null
            )
            // Uploads scanned files passed by multiple opening, dropping null entries.
            // doOnSubscribe sets wasAttachmentListEmpty, so once the upload settles in a document
            // without nomenclature, onAttachmentStateChanged starts recognition.
            add(
                    addAttachmentsUseCase.addAttachments(addAttachmentsUseCaseParameters, scannedUriList.filterNotNull())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnSubscribe { wasAttachmentListEmpty = true }
                            .subscribe(
                                    { },
                                    Timber::e
                            ),
                    disposables
            )
        }
        // May show a popup right after the document is loaded.
        showDocumentErrors(document)
    }

    // Checks in priority order: a sync error, then a document error text, then an EGAIS write-off
    // error status. Only the first match is shown, and the method returns true when a popup was
    // set.
    private fun showDocumentErrors(document: Document): Boolean {
        var popup: BarcodePopupVm? = null

        // A sync error popup is titled by the product-type label, the GIS label for MARKED and the
        // EGAIS label otherwise.
        if (document.isSyncError()) {
            popup = barcodePopupErrorOf(IntRange.EMPTY, true, false, null) {
                pureTitle(productTypeLabel(document))
            }
        } else if (document.docErrorText != null) {
            popup = barcodePopupErrorOf(IntRange.EMPTY, true, false, null) {
                // A null title becomes an empty string.
                pureTitle(document.docErrorText?.title.orEmpty())
            }
        } else {
            val egaisWriteOffStatus = document.egaisWriteOffStatus
            // A null status, or a status that is not an error, produces no popup.
            if (egaisWriteOffStatus != null && with(EgaisWriteOffStatus) { egaisWriteOffStatus.isErrorStatus() }) {
                popup = barcodePopupErrorOf(IntRange.EMPTY, true, false, null) {
                    pureTitle(resourceProvider.getString(R.string.wrhdoc_opening_write_off_error_title, productTypeLabel(document)))
                    pureSubtitle(resourceProvider.getString(R.string.wrhdoc_opening_write_off_error_subtitle))
                }
            }
        }
        if (popup != null) {
            showBarcodePopup.value = popup
        }
        return popup != null
    }

    // Отслеживание загрузки документа по его идентификатору
    private fun fetchRecognizeList(id: Long?) {
        // Without an originalId no polling happens and loadingState keeps its last value.
        if (id == null) return
        // Checks loading once a second on IO and emits "still loading" each time. For example,
        // checks that give not loaded, not loaded, loaded emit true, true, false, which
        // distinctUntilChanged reduces to true, false. The loop ends at the first loaded check.
        flow {
            var isLoaded = documentDataService.isLoaded(id)
            emit(!isLoaded)
            while (!isLoaded) {
                delay(1000L)
                isLoaded = documentDataService.isLoaded(id)
                emit(!isLoaded)
            }
        }
                .distinctUntilChanged()
                .flowOn(Dispatchers.IO)
                .onEach { loadingState.value = it }
                .launchIn(viewModelScope)
    }

    // Success refreshes the screen, shows a toast and closes the screen. The progress dialog is
    // closed in every case.
    override fun onMethodFinished(isFail: Boolean) {
        if (!isFail) {
            refreshScreen()
            navigation.value = DocumentContract.ModuleNavigationEvent.ToastMsg(
                    strId = R.string.wrhdoc_sent_successfully
            )
            navigation.value = DocumentContract.ModuleNavigationEvent.Finish
        }
        progressDialog(show = false)
    }

    // While the catalog is open, the menu button closes the catalog instead of opening the bottom
    // sheet.
    override fun onClickShowBottomSheetMenu() {
        if (documentDetailsFeature.documentDetailsViewState.catalogIsOpened.get()) {
            cancelAddNomenclature()
        } else {
            documentDetailsFeature.onClickShowBottomSheetMenu()
        }
    }

    // Replaces the current popup with the one the list produced after closing a pack.
    override fun onClosedPack(nextBarcodePopup: BarcodePopupVm) {
        showBarcodePopup.value = nextBarcodePopup
    }

    override fun onClickFixPrices(excludedIds: Set<Long>) {
        fixPricesDefault(excludedIds)
    }

    // Sets openingTry so that the refreshed document shows its errors.
    override fun onImpossibleOpening() {
        openingTry = true
        refreshScreen()
    }

    // A conflict without a message is ignored. Otherwise a notification offers the cloud version
    // or the local version, and each button calls resolveConflict.
    override fun onSyncConflict(conflict: Document.DocumentSyncConflict) {
        conflict.msg?.let { msg ->
            navigation.value = DocumentContract.ModuleNavigationEvent.ShowNotification(
                    NotificationModel(
                            title = msg,
                            buttons = listOf(
                                    NotificationModel.Button(
                                            title = resourceProvider.getString(R.string.wrhdoc_popup_button_take_online),
                                            action = { resolveConflict(ConflictOperation.TAKE_CLOUD) }
                                    ),
                                    NotificationModel.Button(
                                            title = resourceProvider.getString(R.string.wrhdoc_popup_button_take_local),
                                            action = { resolveConflict(ConflictOperation.TAKE_LOCAL) }
                                    )
                            )
                    )
            )
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super<DocumentContract.ViewModel>.onViewStateRestored(savedInstanceState)
    }

    // Разрешение конфликтной версии документа (сервер/клиент)
    private fun resolveConflict(operation: ConflictOperation) {
        // Resolves the conflict on io, then refreshes with isOnPaging set to false. Failures are
        // only logged.
        currentDocument()?.uuid?.let {
            add(
                    documentDataService.resolveConflict(it, operation)
                            .subscribeOn(schedulersProvider.io())
                            .subscribe(
                                    { refreshScreen(false) },
                                    Timber::e
                            ),
                    disposables
            )
        }
    }

// region model extensions

    private fun updateCatalogParams(document: Document) {
        // The cloud data source is added only once the document has a synchronizedOriginalId, so
        // attachments of a document that was never synced are tied to the local uuid alone.
        attachmentCardListViewer.setCatalogParams(
                DocumentParams(
                        blObjectName = document.type.docTypeName,
                        id = document.uuid,
                        cloudDataSource = document.synchronizedOriginalId?.let { CloudObject(it.toString()) }
                )
        )
    }

    // The holder owns the current document. It is null until loading succeeds, and every action
    // that needs it stops quietly.
    internal fun currentDocument(): Document? = documentHolderFeature.document

    // A null document gives the EGAIS label.
    internal fun productTypeLabel(document: Document?): String =
            if (document?.productType == ProductType.MARKED) {
                resourceProvider.getString(R.string.wrhdoc_opening_gis)
            } else {
                resourceProvider.getString(R.string.wrhdoc_opening_egais)
            }

// endregion

// region запуск обработчика действия с документом

    /**
     * Обработчик действия с документом с предварительной проверкой.
     *
     * @param operation действие с документом
     * @param skipWarning если true, действие будет выполнено, когда единственная ошибка проверки - минимальные цены
     * @param showDefaultError признак, передаваемый в параметры результата проверки
     * @param onSuccess действие при успешном выполнении
     * @param onError действие при ошибке
     */
    private fun runOperation(
            operation: DocumentOperation,
            skipWarning: Boolean,
            showDefaultError: Boolean = false,
            onSuccess: () -> Unit,
            onError: (Throwable) -> Unit
    ) {
        // Clears the edit-after-cancel flag in the details before every validated operation.
        // Without a document nothing runs and no progress is shown.
        documentDetailsFeature.setEditModeAfterCancelPosting(false)
        currentDocument()?.let { document ->
            progressDialog(true)

            // beforeOperation validates on io. The result goes to onValidationResult on the main
            // thread, which does not close the progress dialog itself. Each action's own chain or
            // a later navigation event replaces it.
            add(
                    documentDataService
                            .beforeOperation(document.uuid, operation)
                            .subscribeOn(schedulersProvider.io())
                            .observeOn(schedulersProvider.mainThread())
                            .subscribe(
                                    { result ->
                                        onValidationResult(
                                                onSuccess,
                                                skipWarning,
                                                operation,
                                                showDefaultError,
                                                result
                                        )
                                    },
                                    { throwable ->
                                        progressDialog(false)
                                        // On error the dialog is closed and the error logged
                                        // before the caller's handler decides how to show it.
                                        Timber.e(throwable)
                                        onError(throwable)
                                    }
                            ),
                    disposables
            )
        }
    }

    // Cancel posting skips the minimum-price warning. The optional onSuccess runs only after the
    // cancel call returns true.
    private fun cancelPostingFlow(
            showDefaultError: Boolean = false,
            onSuccess: (() -> Unit)? = null
    ) {
        runOperation(
                operation = DocumentOperation.CANCEL_POSTING,
                skipWarning = true,
                showDefaultError = showDefaultError,
                onSuccess = { cancelPosting(onSuccess = onSuccess) },
                onError = { showErrorMessage(it) }
        )
    }

    // The cancel request goes through subscribeOperation, so a true result also refreshes the
    // screen and sends the review event.
    private fun cancelPosting(onSuccess: (() -> Unit)?) {
        val document = currentDocument() ?: return
        subscribeOperation(
                observable = docFlowDataSource.cancelPostingTheDocument(document.extId),
                onSuccess = { onSuccess?.invoke() },
                onError = { showErrorMessage(it) }
        )
    }

    // A null email sends without one. Without a document, nothing is sent.
    private fun sendDocument(email: String? = null) {
        currentDocument()?.let { document ->
            sendingFeature.sendDocument(
                    docExtId = document.extId,
                    effectiveEventExtId = document.activeEventUUID,
                    email = email
            )
        }
    }

    // Validates as INTERNAL and then opens the passage list for the active event. The dialog is
    // closed explicitly because this path has no chain that closes it.
    override fun onClickActivePhase() {
        runOperation(
                operation = DocumentOperation.INTERNAL,
                skipWarning = true,
                onSuccess = {
                    progressDialog(false)
                    currentDocument()?.run {
                        navigation.value = DocumentContract.ModuleNavigationEvent.ChooseFromPassageList(
                                docUUID = uuid,
                                eventId = activeEventUUID,
                                documentType = type.docTypeName
                        )
                    }
                },
                onError = { showErrorMessage(it) }
        )
    }

// endregion

    private fun onValidationResult(
            onSuccess: () -> Unit,
            skipWarning: Boolean,
            operation: DocumentOperation,
            showDefaultError: Boolean,
            result: ValidationDocumentResult
    ) {
        // VALID runs the action. Otherwise the errors are checked for a minimum retail price
        // error, warehouse errors are highlighted, and the user gets either the price-resolve
        // screen or the general validation error screen.
        if (result.status == ValidationDocumentResult.Status.VALID) {
            onSuccess()
        } else {
            // получение ошибки, связанной с минимальной розничной ценой
            val error = result.errors?.asSequence()
                    ?.filterIsInstance<ValidationDocumentResult.Error.MinRetailPriceCheck>()
                    ?.firstOrNull()

            // если это единственная ошибка и её разрешено пропустить - выполняем действие
            if (result.errors?.size == 1 && error != null && skipWarning) {
                // A lone minimum-price error is skipped when allowed, for example errors =
                // [MinRetailPriceCheck] with skipWarning true. A list with a second error of any
                // kind never takes this path.
                onSuccess()
                return
            }
            // подсвечиваем некорректные склады
            result.errors?.asSequence()
                    ?.filterIsInstance<ValidationDocumentResult.Error.WarehouseCheck>()
                    ?.forEach { warehouseError ->
                        if (warehouseError.wrongMainWarehouse) {
                            // Warehouse errors only mark fields in the details, and navigation is
                            // still chosen below.
                            documentDetailsFeature.setIncorrectMainWarehouse()
                        }
                        if (warehouseError.wrongRecipientWarehouse) {
                            documentDetailsFeature.setIncorrectRecipientWarehouse()
                        }
                    }
            // A price error with skipWarning false opens the resolve screen with the conflicting
            // nomenclature. Any other case opens the validation error, whose ResultParams later
            // decide what onClickSkipWarnings runs.
            val destination = if (error != null && !skipWarning) {
                DocumentContract.ModuleNavigationEvent.ShowMinRetailPriceResolveConflict(
                        items = error.conflictDocNomenclatures
                )
            } else {
                DocumentContract.ModuleNavigationEvent.ValidatingDocumentError(
                        validationDocumentResult = result,
                        resultParams = DocumentContract.ModuleNavigationEvent.ValidatingDocumentError.ResultParams(
                                operation = operation,
                                editModeAfterCancelPosting = showDefaultError
                        )
                )
            }
            navigation.value = destination
        }
    }

    // An act of parsing filters by the second warehouse. Other types filter by the main warehouse
    // only when needFilterByWarehouseFromDocument allows it. The organization filter is set only
    // when org3Id is present, and draft beer is enabled for opening documents.
    private fun buildCatalogParams(context: Document): CatalogFeature.CatalogListDataParams {
        val warehouseFilter = if (context.regulationType.isActOfParsing) {
            CatalogFeature.FilterByWarehouse(
                    warehouseId = context.warehouse2Id,
                    warehouseName = context.warehouse2Name
            )
        } else {
            if (context.type.needFilterByWarehouseFromDocument()) {
                CatalogFeature.FilterByWarehouse(context.warehouseId, context.warehouseName)
            } else {
                null
            }
        }
        return CatalogFeature.CatalogListDataParams(
                priceListId = context.pricingInfo?.priceList?.id,
                byWarehouse = warehouseFilter,
                byOrganization = context.org3Id?.let {
                    CatalogFeature.FilterByOrganization(
                            organizationId = it,
                            organizationName = context.org3Name
                    )
                },
                byDraftBeer = context.type.isOpening,
                filterType = CatalogFeature.FilterType.DOCUMENT
        )
    }

    // The scan host needs the write permission and the posted state to decide what scanning may
    // change.
    private fun buildScanParams(context: Document) =
            OpeningScanInputModuleContract.InitParams.DocumentScan(
                    isUserHasWritePermissions = documentHolderFeature.userHasWritePermissions,
                    isDocPosted = context.posted,
                    documentUUID = context.uuid,
                    productType = context.productType
            )

    // A null identifier or document type counts as not inventory.
    private fun isInventoryDocument(): Boolean {
        return identifier?.documentType?.isInventory == true
    }

    // NomenclatureChanged forces a list refresh, Notification shows an error popup with the
    // message, ResetNotification clears the popup, and Finished refreshes the screen. Any other
    // result is ignored.
    internal fun onOpeningFlowResult(result: OpeningFlowModuleContract.Result) {
        when (result) {
            is OpeningFlowModuleContract.Result.NomenclatureChanged -> nomenclatureListFeature.forceRefresh()
            is OpeningFlowModuleContract.Result.Notification -> {
                showBarcodePopup.value = barcodePopupErrorOf(IntRange.EMPTY, false, false, null) {
                    pureTitle(result.message)
                }
            }
            is OpeningFlowModuleContract.Result.ResetNotification -> {
                showBarcodePopup.value = null
            }
            OpeningFlowModuleContract.Result.Finished -> {
                refreshScreen()
            }
            else -> Unit
        }
    }

    /**
     * Нажатие на пункт реквизитов.
     */
    private fun onClickRequisites() {
        // Expands the requisites and records the click through the data service.
        documentDetailsFeature.expandRequisites()
        documentDataService.statsDocumentRequisitesClick()
    }

    /**
     * Нажатие на пункт истории документов.
     */
    private fun onClickTimeline() {
        // The timeline gets the whole current document.
        currentDocument()?.let { routerModule.sendNavigationEvent(DocumentModuleContract.ShowTimeLine(it)) }
    }

    /**
     * Нажатие на пункт кьюаркода публичной ссылки.
     */
    private fun onClickQrCode() {
        // buildDocumentLink is subscribed on io without observeOn, so the link is handed over with
        // postValue.
        withDocumentLink { navigation.postValue(DocumentContract.ModuleNavigationEvent.ShowQRCode(it)) }
    }

    /**
     * Нажатие на пункт отправки.
     */
    private fun onClickSend() {
        // Send skips the minimum-price warning. The progress dialog stays open until the sending
        // feature reports through onMethodFinished.
        runOperation(
                operation = DocumentOperation.SENDING,
                skipWarning = true,
                onSuccess = { sendDocument() },
                onError = { showErrorMessage(it) }
        )
    }

    // Wraps the certificate in an activation item. After activation, onCertificateActivated sends
    // again.
    override fun activateCertificate(certificate: Certificate) {
        val activationItem = ActivationItem.CertificateActivationItem(
                certificate = certificate
        )
        navigation.value = DocumentContract.ModuleNavigationEvent.CertificateActivating(
                actionItem = activationItem
        )
    }

    // Sends again now that the certificate is active, with the progress dialog open until
    // onMethodFinished.
    override fun onCertificateActivated() {
        sendDocument()
        progressDialog(true)
    }

    /**
     * Запуск диалога процесса.
     */
    override fun progressDialog(show: Boolean) {
        // Every caller gets the same certificate-operation text, including posting, cancelling and
        // deleting.
        navigation.value = DocumentContract.ModuleNavigationEvent.ProgressDialog(
                show = show,
                strId = R.string.wrhdoc_remote_certificate_operation
        )
    }

    // Получение ссылки на документ
    private fun withDocumentLink(onComplete: (String) -> Unit) {
        // No document means no link and no callback. Errors are only logged.
        currentDocument()?.let { doc ->
            add(
                    docFlowDataSource.buildDocumentLink(doc.uuid)
                            .subscribeOn(Schedulers.io())
                            .subscribe(onComplete, Timber::e),
                    disposables
            )
        }
    }

    // Recognizes all attachments when at least one has an appliedId. With no attachments a toast
    // explains why. If attachments exist but none has an appliedId, the no-network error is shown.
    private fun startRecognition() {
        if (hasAttachmentItems(attachmentCardListViewer)) {
            recognizeDocument(DocumentContract.RecognizeData.All)
            return
        }
        if (attachmentCardListViewer.attachments.isEmpty()) {
            navigation.value = DocumentContract.ModuleNavigationEvent.ToastMsg(
                    strId = R.string.wrhdoc_recognize_empty_attachments
            )
        } else {
            showError(resourceProvider.getString(R.string.wrhdoc_scan_search_no_network))
        }
    }

    // Uses the same ProgressDialog event type as progressDialog, so onBackPressed blocks back
    // during recognition too.
    private fun showRecognitionProgress(show: Boolean) {
        navigation.value = DocumentContract.ModuleNavigationEvent.ProgressDialog(
                show = show,
                strId = R.string.wrhdoc_recognition_in_progress
        )
    }

    // Ids are the nomenclature chosen on the price-resolve screen. Without a document nothing
    // happens.
    private fun fixPricesDefault(ids: Set<Long>) {
        currentDocument()?.let { fixMinPrices(it.type, it.uuid, ids) }
    }

    private fun fixMinPrices(docType: DocumentType, docUuid: UUID, excludeIds: Set<Long>) {
        // Types without pricing return at once and nothing is posted.
        if (!docType.pricingEnabled()) return
        add(
                documentDataService.fixMinPriceViolation(
                        orderId = docUuid,
                        chosenNomenclatureIds = HashSet(excludeIds)
                )
                        .subscribeOn(schedulersProvider.io())
                        .observeOn(schedulersProvider.mainThread())
                        .subscribe(
                                { onClickPost(skipWarning = true) },
                                {
                                    // On success, posting is retried with skipWarning true. On
                                    // failure, the dialog is closed and the error shown.
                                    progressDialog(false)
                                    showErrorMessage(it)
                                    Timber.e(it)
                                }
                        ),
                disposables
        )
    }

    // Opens the catalog with params built from the current document, marks it open in the list and
    // the details, and resets the list search.
    override fun onClickShowCatalog() {
        currentDocument()?.let {
            navigation.value = DocumentContract.ModuleNavigationEvent.ShowSelectNomenclatureFromCatalog(true, buildCatalogParams(it))
            nomenclatureListFeature.setStateOpenCatalog(true)
            nomenclatureListFeature.resetSearch()
            documentDetailsFeature.documentDetailsViewState.catalogIsOpened.set(true)
        }
    }

    // Helpers here take the resource provider or viewer as arguments instead of reading ViewModel
    // state.
    companion object {

        /**
         * Ключ сохранения uuid документа в состоянии экрана.
         */
        const val CREATED_DOCUMENT_UUID_STATE_ID = "CREATED_DOCUMENT_UUID_STATE_ID"

        /**
         * Создаёт всплывашку с ошибкой сети
         */
        private fun createBarcodePopup(resourceProvider: ResourceProvider, getDocType: () -> String): BarcodePopupVm =
                barcodePopupErrorOf(IntRange.EMPTY, true, false, null) {
                    // The network-loss popup has the no-network title and the product-type label
                    // as subtitle, which getDocType supplies when the popup is built.
                    pureTitle(resourceProvider.getString(R.string.wrhdoc_scan_search_no_network))
                    pureSubtitle(getDocType())
                }

        /**
         * фабричный метод для создания заглушки ошибки
         */
        private fun createStubContent(throwable: Throwable, afterRetry: () -> Unit): StubViewContent =
                if (with(DocumentErrorConsumer) { throwable.isDocumentOnDeleted() }) {
                    // A deleted document gets an error stub with no retry action. A network loss
                    // gets the no-connection stub, whose clickable details text runs afterRetry,
                    // and any other error gets the generic error stub with the same retry.
                    ResourceImageStubContent(
                            icon = StubViewCase.SBIS_ERROR.iconRes,
                            messageRes = StubViewCase.SBIS_ERROR.messageRes,
                            detailsRes = R.string.wrhdoc_document_deleted
                    )
                } else if (throwable.isControllerErrorNetworkLoss()) {
                    StubViewCase.NO_CONNECTION.getContent(mapOf(
                            ru.gardetra.sbis.design.stubview.R.string.design_stub_view_no_connection_details_clickable to afterRetry
                    ))
                } else {
                    StubViewCase.SBIS_ERROR.getContent(mapOf(
                            ru.gardetra.sbis.design.stubview.R.string.design_stub_view_sbis_error_details_clickable to afterRetry
                    ))
                }

        /**
         * Функция переводит ошибку в доступную пользователю.
         */
        private fun errorMessageText(resourceProvider: ResourceProvider, throwable: Throwable): String? =
                if (throwable.isControllerErrorNetworkLoss()) {
                    // Network loss is reported with a fixed string because the exception text is
                    // not meant for the user.
                    resourceProvider.getString(R.string.wrhdoc_scan_search_no_network)
                } else {
                    throwable.localizedMessage
                }

        /**
         * Функция переводит ошибку сервиса синхронизации в доступную пользователю.
         */
        private fun syncErrorText(resourceProvider: ResourceProvider, syncErrorModel: SyncErrorModel): String? =
                when(syncErrorModel.code) {
                    // For any other sync error, userMsg is used as it is, including null.
                    ExceptionCode.EC_NETWORK -> resourceProvider.getString(R.string.wrhdoc_scan_search_no_network)
                    else -> syncErrorModel.userMsg
                }

        /**
         * Получает флаг, указывающий, что список [attachmentListViewer] содержит вложения, пригодные для распознавания.
         */
        private fun hasAttachmentItems(attachmentListViewer: AttachmentCardListViewer): Boolean {
            // Only attachments whose model id has an appliedId count as recognizable. This is the
            // same id that the single-attachment recognition action parses.
            val recognizableAttachments = attachmentListViewer
                    .attachments
                    .asSequence()
                    .filter { it.model.id.appliedId != null }
                    .toList()
            return recognizableAttachments.isNotEmpty()
        }
    }

}
