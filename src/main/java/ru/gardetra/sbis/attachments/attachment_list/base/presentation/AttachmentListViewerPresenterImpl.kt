/*
 * Presents a paged list of the attachments of one catalog, either a document or a folder, and
 * routes user actions on that list. Clicks open details, a folder or a slider viewer, and adding
 * files goes from a media menu to the add use case. Loading runs through the base two-way
 * pagination presenter, which uses the empty command until catalog params arrive and the
 * controller command after that. Refresh callbacks and file-loader events arrive on other threads
 * and are moved to the main thread before they touch the list. After each update, page load or
 * event, the counts of all items, uploading items and failed uploads are pushed to a state
 * subject, which callers read through attachmentListStateEvents.
 */
package ru.gardetra.sbis.attachments.attachment_list.base.presentation

import android.content.Context
import android.os.Handler
import android.os.Looper

import androidx.annotation.StringRes
import androidx.annotation.UiThread

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.SerialDisposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

import java.util.EnumSet
import java.util.HashMap
import java.util.UUID

import ru.gardetra.sbis.attachments.R
import ru.gardetra.sbis.attachments.action.AttachmentActionPerformer
import ru.gardetra.sbis.attachments.action.local.AttachmentLocalActionFactory
import ru.gardetra.sbis.attachments.attachment_list.base.data.AttachmentUploadEventHandler
import ru.gardetra.sbis.attachments.attachment_list.base.data.command.AttachmentEmptyListCommand
import ru.gardetra.sbis.attachments.base.data.event.AttachmentEventManager
import ru.gardetra.sbis.attachments.base.data.event.AttachmentUpdatedEvent
import ru.gardetra.sbis.attachments.base.presentation.error.RefreshErrorHandler
import ru.gardetra.sbis.attachments.base.presentation.error.RefreshErrorStub
import ru.gardetra.sbis.attachments.decl.action.AddAttachmentsUseCase
import ru.gardetra.sbis.attachments.decl.action.applied.AttachmentDetailsAppliedAction
import ru.gardetra.sbis.attachments.decl.attachment_list.data.AppliedFilterParams
import ru.gardetra.sbis.attachments.decl.attachment_list.data.CatalogParams
import ru.gardetra.sbis.attachments.decl.attachment_list.data.DocumentParams
import ru.gardetra.sbis.attachments.decl.attachment_list.data.FolderParams
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.AttachmentListState
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.defaultAllowedAddOptions
import ru.gardetra.sbis.attachments.decl.viewer.RegularAttachmentParams
import ru.gardetra.sbis.attachments.decl.viewer.RegularAttachmentViewerArgs
import ru.gardetra.sbis.attachments.details.presentation.AttachmentDetailsArgs
import ru.gardetra.sbis.attachments.generated.AttachmentFilter
import ru.gardetra.sbis.attachments.generated.DataRefreshedAttachmentCallback
import ru.gardetra.sbis.attachments.models.AttachmentModel
import ru.gardetra.sbis.attachments.models.AttachmentStubRequiredModel
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.attachments.models.id.equalsByLocalIds
import ru.gardetra.sbis.attachments.models.isAccessDenied
import ru.gardetra.sbis.attachments.models.isFolder
import ru.gardetra.sbis.attachments.models.originalPreviewUri
import ru.gardetra.sbis.attachments.models.previewUri
import ru.gardetra.sbis.attachments.models.previewUris
import ru.gardetra.sbis.attachments.ui.viewmodel.base.AttachmentLoadStateVM
import ru.gardetra.sbis.attachments.ui.viewmodel.base.AttachmentVM
import ru.gardetra.sbis.camera.service.CameraService
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common_attachments.AttachmentPresenterHelper
import ru.gardetra.sbis.design.stubview.ResourceImageStubContent
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.design.utils.DebounceActionHandler
import ru.gardetra.sbis.design.utils.isDebug
import ru.gardetra.sbis.disk.decl.DiskActivityIntentFactory
import ru.gardetra.sbis.disk.decl.attach.helper.MediaAttachmentsParams
import ru.gardetra.sbis.disk.decl.attach.helper.MediaOption
import ru.gardetra.sbis.disk.decl.params.DiskDocumentParams
import ru.gardetra.sbis.disk.decl.select.SelectedDiskDocuments
import ru.gardetra.sbis.diskmobile.generated.FileLoaderApi
import ru.gardetra.sbis.diskmobile.generated.LoaderEventCallback
import ru.gardetra.sbis.edo_decl.scanner.ScannerIntentProvider
import ru.gardetra.sbis.edo_decl.scanner.ScannerResult
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.crudinterface.BaseListAbstractTwoWayPaginationPresenter
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventData
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.viewer.decl.slider.ThumbnailListDisplayArgs
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderArgs

import timber.log.Timber

/**
 * Базовый пресентер списка вложений.
 *
 * @param subscriptionManager       Менеджер подписок.
 * @param networkUtils              Интерфейс доступа к состоянию сети.
 * @param emptyListCommand          Команда для пустого списка вложений.
 * @param controllerListCommand     Controller команда списка вложений.
 * @param addAttachmentsUseCase     Use case для добавления вложений [AddAttachmentsUseCase].
 * @param eventManager              Менеджер событий вложений [AttachmentEventManager].
 * @param modelToVMMapper           Маппер моделей вложений в их ViewModel.
 * @param addingPresenterHelper     Помощник, реализующий логику добавления вложений в Presenter.
 * @param actionPerformer           Исполнитель действий над вложениями
 * @param localActionFactory        Фабрика локальных action'ов
 * @param uploadEventHandler        Обработчик событий загрузки вложений
 * @param allowedActions            Доступные действия над вложениями
 * @param provider                  Поставщик [ScannerIntentProvider].
 * @param factory                   [DiskActivityIntentFactory]
 * @param resourceProvider          Доступ к ресурсам приложения.
 * @param loginInterface            [LoginInterface].
 * @param context                   Контекст.
 * @property refreshErrorHandler    Обработчик ошибки загрузки списка.
 * @property fileLoader             Провайдер загрузчика файлов.
 */
@Suppress("TooManyFunctions")
internal abstract class AttachmentListViewerPresenterImpl<
        VM : AttachmentVM,
        VIEW : AttachmentListViewerView<VM>>(
    subscriptionManager: SubscriptionManager,
    networkUtils: NetworkUtils,
    emptyListCommand: AttachmentEmptyListCommand<VM>,
    private val controllerListCommand: BaseListObservableCommand<
            PagedListResult<VM>,
            AttachmentFilter,
            DataRefreshedAttachmentCallback>,
    private val addAttachmentsUseCase: AddAttachmentsUseCase,
    eventManager: AttachmentEventManager,
    private val modelToVMMapper: Function<AttachmentModel, VM>,
    private val addingPresenterHelper: AttachmentAddingPresenterHelper,
    private val actionPerformer: AttachmentActionPerformer,
    localActionFactory: AttachmentLocalActionFactory,
    private val uploadEventHandler: AttachmentUploadEventHandler,
    private val allowedActions: EnumSet<AttachmentActionType>,
    provider: ScannerIntentProvider?,
    factory: DiskActivityIntentFactory?,
    val resourceProvider: ResourceProvider,
    private val loginInterface: LoginInterface,
    context: Context,
    private val refreshErrorHandler: RefreshErrorHandler,
    private val fileLoader: DependencyProvider<FileLoaderApi>,
) : BaseListAbstractTwoWayPaginationPresenter<
        VIEW,
        VM,
        AttachmentListUiFilter,
        AttachmentFilter,
        DataRefreshedAttachmentCallback>(
    AttachmentListUiFilter(),
    subscriptionManager,
    networkUtils,
), AttachmentListViewerPresenter<VIEW>, AttachmentPresenterHelper.AttachedListener {
    private val scannerIntentProvider: ScannerIntentProvider? = provider
    private val diskActivityIntentFactory: DiskActivityIntentFactory? = factory
    // Bound to the main looper. getDataRefreshCallback posts refresh params through it so that
    // onRefreshCallback runs on the UI thread.
    private val mainHandler = Handler(Looper.getMainLooper())
    private val debounceActionHandler = DebounceActionHandler()

    // Starts as the empty-list command, so a load before any catalog is known goes to that
    // command. Only setCatalogParams reassigns it, to the controller command, and
    // getListObservableCommand hands the base whichever command is current.
    private var currentListCommand: BaseListObservableCommand<PagedListResult<VM>, AttachmentFilter, DataRefreshedAttachmentCallback> = emptyListCommand

    //region Константы
    private companion object {
        /**
         * Keys read from refresh callback params to match an event with the shown catalog: a
         * document id, or the disk uuid of a folder.
         */
        private const val PARAM_CATALOG_ID = "CatalogId"
        private const val PARAM_FOLDERT_ID = "FolderId"
    }
    //endregion

    private var pendingStubRequiredModel: AttachmentStubRequiredModel? = null
    // Model waiting for the cancel confirmation dialog. onCancelAddingConfirmed consumes it once.
    private var pendingCancelModel: AttachmentModel? = null
    // Stub stored by showRefreshStub. While it overlaps content, processUpdatingDataListResult
    // drops new list results. A refresh callback that carries no error clears it.
    private var refreshErrorStub: RefreshErrorStub? = null
    // Holds only the latest scanner-result subscription, because setting a new one disposes the
    // previous one.
    protected val scannerSubscription = SerialDisposable()
    // Owns the add and cancel operations, per-event loader hops and the attachment-updated stream.
    // All of them end in onDestroy.
    protected val disposables = CompositeDisposable()
    // A BehaviorSubject keeps the last published state, so a new subscriber gets the current
    // counts at once.
    protected val stateSubject = BehaviorSubject.create<AttachmentListState>()
    // showMediaMenu intersects the offered options with this set. setAllowedAddOptions edits it in
    // place instead of reassigning it.
    private val allowedAddOptions = defaultAllowedAddOptions
    // Passed unchanged into the details args and into each viewer slider entry.
    private var attachmentDetailsAppliedActions = emptyList<AttachmentDetailsAppliedAction>()

    //region Интерфейс AttachmentListViewerPresenter
    override fun onAttachmentActionClick(model: AttachmentModel, actionId: Any) {
        // Only VIEW_DETAILS is handled here. Any other action id is ignored by this method.
        if (actionId == AttachmentActionType.VIEW_DETAILS) {
            mView?.showAttachmentDetails(
                AttachmentDetailsArgs(
                    model.id,
                    (mFilter as AttachmentListUiFilter).catalogParams.blObjectName,
                    allowedActions,
                    attachmentDetailsAppliedActions
                )
            )
        }
    }

    // Matches by local ids through indexOfAttachment. A model that is not in the list is ignored,
    // so events for other catalogs do nothing.
    @UiThread
    open fun onAttachmentChanged(model: AttachmentModel) {
        val index = indexOfAttachment(model.id)
        if (index != -1) {
            updateAttachment(index, model)
        }
    }

    // Receives events from the stream built in init, which already runs on the main thread as
    // updateAttachment requires.
    private fun handleAttachmentUpdated(attachmentUpdatedEvent: AttachmentUpdatedEvent) {
        onAttachmentChanged(attachmentUpdatedEvent.model)
    }

    override fun onAttachmentClick(model: AttachmentModel) {
        // The checks run in order. A required stub is checked before the folder test. A folder
        // with denied access only shows a toast. Every other model goes to onFileClick, which by
        // default opens the slider viewer.
        debounceActionHandler.handle {
            when {
                model is AttachmentStubRequiredModel -> onStubRequiredClick(model)
                model.isFolder -> if (model.isAccessDenied) {
                    mView?.showErrorToast(R.string.attachments_viewer_access_denied_error_title)
                } else {
                    onFolderClick(model)
                }
                else -> onFileClick(model)
            }
        }
    }

    override fun onBottomMenuClick() {
        // Opening the general menu drops any pending required stub, so the next files take the
        // ordinary add path with the default cap of 25.
        pendingStubRequiredModel = null
        showMediaMenu(createAddOptions())
    }

    override fun onBottomMenuItemClick(option: MediaOption) {
        // Scanning bypasses the adding helper. Its result comes back through scannerSubscription
        // into addAttachments.
        if (option == MediaOption.SCAN_DOCUMENT) {
            startScanning()
        } else {
            // Для обязательного вложения разрешается выбрать только один файл
            val maxAttachmentsCount = if (pendingStubRequiredModel != null) 1 else 25
            addingPresenterHelper.onBottomMenuItemClick(
                option,
                MediaAttachmentsParams(maxAttachFiles = maxAttachmentsCount)
            )
        }
    }

    override fun onCancelAddingConfirmed() {
        // Returns when nothing is waiting. The field is cleared before subscribing, so a second
        // confirmation does nothing. Cancel errors are only logged.
        val cancelModel = pendingCancelModel ?: return
        pendingCancelModel = null

        disposables.add(
            addAttachmentsUseCase.cancelAdding(cancelModel)
                .subscribe(Functions.EMPTY_ACTION, Consumer<Throwable> { Timber.e(it) })
        )
    }

    override fun onCancelAttachmentUploadBtnClick(model: AttachmentModel) {
        // The model is remembered only while a view is attached, because the dialog needs a view
        // to show.
        mView?.let { view ->
            pendingCancelModel = model
            view.showCancelAddingConfirmationDialog(
                resourceProvider.getString(
                    R.string.attachments_cancel_adding_confirmation_message,
                    model.name
                )
            )
        }
    }

    override fun onDeleteAttachmentClick(index: Int) {
        // Delegates to a method that throws UnsupportedOperationException unless a subclass
        // overrides it. The same holds for onMediaMessageCreated and index-based
        // onAttachmentClick.
        onDeleteAttachmentClickUnsupported(index)
    }

    override fun onDiskFilesAttached(selectedDocuments: SelectedDiskDocuments) {
        addingPresenterHelper.onDiskFilesAttached(selectedDocuments.documents, 0)
    }

    override fun onFilesAttached(filesUris: List<String>) {
        addingPresenterHelper.onFilesAttached(filesUris, 0)
    }

    override fun onPhotoTaken(mediaUriString: String) {
        addingPresenterHelper.onPhotoTaken(mediaUriString, 0)
    }

    override fun onMediaMessageCreated(mediaUriString: String) {
        onMediaMessageCreatedUnsupported(mediaUriString)
    }

    override fun onPermissionsGranted(grantedPermissions: List<String>) {
        addingPresenterHelper.onPermissionsGranted(grantedPermissions)
    }

    // Ignores its arguments and always builds the non-overlapping no-files stub. Because of
    // showRefreshStub's rules, that stub appears only when the list is null or empty.
    override fun showEmptyViewIfNeeded(
        view: VIEW, dataList: List<VM>?, page: Int, totalCount: Int
    ) {
        val stubViewCase = StubViewCase.NO_FILES
        showRefreshStub(
            RefreshErrorStub(
                ResourceImageStubContent(stubViewCase.iconRes, stubViewCase.messageRes, null),
                false
            )
        )
    }

    open fun onDeleteAttachmentClickUnsupported(index: Int): Nothing =
        throw UnsupportedOperationException()

    open fun onMediaMessageCreatedUnsupported(mediaUriString: String): Nothing =
        throw UnsupportedOperationException()

    open fun onFileClick(model: AttachmentModel) {
        showAttachmentViewer(model)
    }

    // Subclasses decide how opening a folder works.
    abstract fun onFolderClick(model: AttachmentModel)

    // Subclasses render the stub content in their view. showRefreshStub is the only caller.
    abstract fun showStub(view: VIEW, stubContent: StubViewContent)

    override fun onRefreshCallback(params: HashMap<String, String>?) {
        // Runs on the main thread through getDataRefreshCallback. Events for another catalog are
        // dropped: the params need a CatalogId equal to the current document id, or a FolderId
        // equal to the current folder's disk uuid. Example: with DocumentParams id 7 in the
        // filter, {CatalogId: "7"} passes, while {FolderId: "..."} fails because currentFolderId
        // is then null.
        if (params == null) return

        val catalogId: String? = params[PARAM_CATALOG_ID]
        val folderId: String? = params[PARAM_FOLDERT_ID]

        val currentCatalogId = (mFilter as AttachmentListUiFilter).catalogParams
            .let { it as? DocumentParams }
            ?.run { id.toString() }

        val currentFolderId = (mFilter as AttachmentListUiFilter).catalogParams
            .let { it as? FolderParams }
            ?.run { id.diskUuid?.toString() }

        val isIdsEquals = (catalogId != null && catalogId == currentCatalogId) ||
                (folderId != null && folderId == currentFolderId)
        if (!isIdsEquals) return

        // When the handler turns the params into an error stub, the newer-page and older-progress
        // flags are reset first. That lets showRefreshStub's guard let the stub through. Otherwise
        // the old stub is dropped and the base refresh runs.
        val errorStub = refreshErrorHandler.handleAsStub(params)
        if (errorStub != null) {
            mHasNewerPage = false
            mShowOlderProgress = false
            showRefreshStub(errorStub)
        } else {
            refreshErrorStub = null
            super.onRefreshCallback(params)
        }
    }

    open fun onStubRequiredClick(model: AttachmentStubRequiredModel) {
        // With canAdd set, the menu opens with the resolved options and a cap of 1 file. Without
        // it, the user only sees a denial toast.
        if (model.canAdd) {
            pendingStubRequiredModel = model
            showMediaMenu(resolveAddOptions(), 1)
        } else {
            mView?.showErrorToast(R.string.attachments_add_required_failed_denied_error)
        }
    }

    override fun processUpdatingDataListResult(
        pagedListResult: PagedListResult<VM>,
        stubResultIfListIsEmpty: Boolean
    ) {
        // While an overlapping error stub is shown, results are discarded so the list cannot be
        // drawn over the stub. A null stub or a non-overlapping stub lets results through.
        if (refreshErrorStub?.isOverlappingContent != true) {
            super.processUpdatingDataListResult(pagedListResult, stubResultIfListIsEmpty)
        }
    }

    override fun refresh(showSyncProcess: Boolean) {
        // Inverts the flag, so a refresh that shows sync progress asks for no pagination progress,
        // and the reverse.
        val showPaginationProcess = !showSyncProcess
        updateDataList(showPaginationProcess)
    }

    override fun setAllowedActions(allowedActions: Set<AttachmentActionType>) {
        // The set is updated in place. A reload runs only when the set changed and the presenter
        // is prepared, so that the items pick up the new actions.
        if (this.allowedActions != allowedActions) {
            this.allowedActions.clear()
            this.allowedActions.addAll(allowedActions)
            if (mPrepared) {
                updateDataList(false)
            }
        }
    }

    override fun setAllowedAddOptions(allowedOptions: Set<MediaOption>) {
        // Nothing reloads. The new set takes effect the next time showMediaMenu runs.
        if (allowedAddOptions != allowedOptions) {
            allowedAddOptions.clear()
            allowedAddOptions.addAll(allowedOptions)
        }
    }

    // Stored on the filter without a reload, so it applies from the next load.
    override fun setAppliedFilterParams(appliedFilterParams: AppliedFilterParams) {
        (mFilter as AttachmentListUiFilter).appliedFilterParams = appliedFilterParams
    }

    override fun setAttachmentDetailsAppliedActions(attachmentDetailsAppliedActions: List<AttachmentDetailsAppliedAction>) {
        this.attachmentDetailsAppliedActions = attachmentDetailsAppliedActions
    }

    // A change of catalog switches to the controller command. A forced reload follows if the
    // presenter is already prepared or its view is attached (the first load ran without catalog
    // params); otherwise the first load picks it up.
    override fun setCatalogParams(catalogParams: CatalogParams) {
        if ((mFilter as AttachmentListUiFilter).catalogParams != catalogParams) {
            (mFilter as AttachmentListUiFilter).catalogParams = catalogParams
            // This is the only reassignment of currentListCommand. Once switched, it stays on the
            // controller command.
            currentListCommand = controllerListCommand
            if (mPrepared || mView != null) {
                forceReloadDataList()
            }
        }
    }

    override fun startAddRequiredAttachmentProcess(
        model: AttachmentStubRequiredModel,
        addRequiredOption: MediaOption,
    ) {
        // Requests for options that are not allowed are ignored. Otherwise the pending stub is set
        // first, so onBottomMenuItemClick caps the pick at one file.
        if (allowedAddOptions.contains(addRequiredOption)) {
            pendingStubRequiredModel = model
            onBottomMenuItemClick(addRequiredOption)
        }
    }
    //endregion

    //region Интерфейс BaseListAbstractTwoWayPaginationPresenter<AttachmentVM>
    override fun getAttachments(): List<AttachmentVM> = dataList

    // Together with getPageSize returning Int.MAX_VALUE, the whole catalog is requested as a
    // single page. No further pages are fetched automatically, and newer pagination is off.
    override fun isNeedAutoLoadingNextPage(): Boolean = false

    override fun isNeedToDisplayViewState(): Boolean = true

    override fun isNewerPaginationSupported(): Boolean = false

    override fun getEmptyViewErrorId(): Int = StubViewCase.NO_FILES.messageRes

    override fun onAttachmentClick(index: Int) {
        onAttachmentClickUnsupported(index)
    }

    open fun onAttachmentClickUnsupported(index: Int): Nothing =
        throw UnsupportedOperationException()

    @UiThread
    open fun updateAttachment(index: Int, model: AttachmentModel) {
        val viewModel = modelToVMMapper.apply(model)
        if (mDataList[index] != viewModel) {
            mDataList[index] = viewModel
            mView?.notifyItemsChanged(index, 1)
        }
    }

    override fun detachView() {
        // Clears the helper's view before the base detach, so the helper does not keep the
        // detached view.
        addingPresenterHelper.view = null
        super.detachView()
    }

    override fun onDestroy() {
        // Disposing both containers ends scanner results, add operations, loader-event hops and
        // the update stream. A CompositeDisposable that is already disposed disposes anything
        // added later at once.
        scannerSubscription.dispose()
        disposables.dispose()
        super.onDestroy()
    }

    // Always subscribes through controllerListCommand, even while the empty command is current.
    override fun getRefreshCallbackSubscription(): Observable<Subscription> =
        controllerListCommand.subscribeDataRefreshedEvent(getDataRefreshCallback())

    override fun getPageSize(): Int = Int.MAX_VALUE

    override fun finalProcessNextPageLoading() {
        // The base finishes first, then the counts are republished from the new list.
        // finalProcessUpdating does the same.
        super.finalProcessNextPageLoading()
        publishListState()
    }

    override fun finalProcessUpdating() {
        super.finalProcessUpdating()
        publishListState()
    }

    override fun onEvent(eventData: EventData) {
        // The base handles the event first. Then the upload handler updates the matching
        // load-state VM, found by its disk ids, and the counts are published last so they reflect
        // that change.
        super.onEvent(eventData)
        uploadEventHandler.processEvent(eventData, ::findAttachmentUploadStateVM)
        publishListState()
    }

    override fun updateDataList(showPaginationProgress: Boolean) {
        // Without catalog params no load starts. setCatalogParams later forces the first real
        // load.
        if ((mFilter as AttachmentListUiFilter).isCatalogParamsExists()) {
            super.updateDataList(showPaginationProgress)
        }
    }

    override fun attachView(view: VIEW) {
        super.attachView(view)
        // The helper gets the adding view only after the base attach has run.
        addingPresenterHelper.view = view.getAttachmentAddingView()
    }

    override fun displayViewState(view: VIEW) {
        // After the base state display, the full current list and its offset are pushed to the
        // view.
        super.displayViewState(view)
        view.updateDataList(dataList, mDataListOffset)
    }
    //endregion

    override fun getListObservableCommand(): BaseListObservableCommand<PagedListResult<VM>, AttachmentFilter, DataRefreshedAttachmentCallback> =
        currentListCommand

    override fun getDataRefreshCallback(): DataRefreshedAttachmentCallback =
        object : DataRefreshedAttachmentCallback() {
            // May be called off the main thread. Posting to mainHandler runs onRefreshCallback on
            // the UI thread, in the order the events were posted.
            override fun onEvent(params: HashMap<String, String>) {
                val mainLooperRunnable = Runnable { onRefreshCallback(params) }
                mainHandler.post(mainLooperRunnable)
            }
        }

    // Returns the first load-state item whose disk uuid and redaction uuid both equal the
    // arguments. Kotlin equality makes null match null, so two null arguments match an item with
    // neither id.
    protected fun findAttachmentUploadStateVM(diskUuid: UUID?, diskRedactionUuid: UUID?): AttachmentLoadStateVM? {
        return mDataList.firstNotNullOfOrNull { item ->
            if (item is AttachmentLoadStateVM &&
                item.model.id.diskUuid == diskUuid &&
                item.model.id.diskRedactionUuid == diskRedactionUuid) {
                item
            } else {
                null
            }
        }
    }

    // Compares by local ids only. Returns -1 when nothing matches, which onAttachmentChanged
    // treats as "ignore".
    protected fun indexOfAttachment(id: AttachmentId): Int {
        return mDataList.indexOfFirst { it.model.id.equalsByLocalIds(id) }
    }

    private fun resolveAddOptions(): Set<MediaOption> {
        return createAddOptions()
    }

    private fun showRefreshStub(refreshErrorStub: RefreshErrorStub) {
        // Nothing is shown without a view, before preparation, or while sync progress, older
        // progress or a newer page is pending.
        if (mView == null ||
            !mPrepared ||
            mShowSyncProcess ||
            mShowOlderProgress ||
            mHasNewerPage
        ) {
            return
        }

        // A stub appears only on an empty list, or when the stub overlaps content. An overlapping
        // stub first empties a non-empty list and pushes the empty list to the view. A
        // non-overlapping stub over existing data is neither shown nor stored. Example: 3 items
        // and a non-overlapping stub, so nothing happens.
        if (dataList.isNullOrEmpty() || refreshErrorStub.isOverlappingContent) {
            if (dataList.isNotEmpty() && refreshErrorStub.isOverlappingContent) {
                swapDataList(emptyList())
                mView?.updateDataList(dataList, 0)
            }
            this.refreshErrorStub = refreshErrorStub
            showStub(mView!!, refreshErrorStub.stubContent)
        }
    }

    private fun isDemoAccount(): Boolean {
        // No current account counts as not demo, so adding is allowed.
        return loginInterface.currentAccount?.isDemo ?: false
    }

    protected fun showMediaMenu(addOptions: Set<MediaOption>, maxAttachmentsCount: Int = 25) {
        // Only options present in both sets are offered. The cap is set on the helper and also
        // passed in the params.
        val checkedOptions = addOptions.intersect(allowedAddOptions)
        addingPresenterHelper.maxAttachmentsCount = maxAttachmentsCount
        addingPresenterHelper.onBottomMenuClick(
            addOptions = checkedOptions.toList(),
            mediaAttachmentsParams = MediaAttachmentsParams(
                maxAttachFiles = maxAttachmentsCount
            )
        )
    }

    private fun handleScannerResult(scannerResult: ScannerResult) {
        addAttachments(scannerResult.scannedUriList)
    }

    private fun startScanning() {
        // Returns silently without a view or a scanner provider. Each scan gets a fresh request
        // id, and the result listener is set before the scanner starts, so results for that id
        // already have a subscriber.
        val view = mView ?: return
        val scannerIntentProvider = scannerIntentProvider ?: return
        val requestId = UUID.randomUUID().toString()
        val subscription = scannerIntentProvider
            .scannerResultObservable(requestId)
            .subscribe(::handleScannerResult)
        scannerSubscription.set(subscription)
        view.getAttachmentAddingView().startScanner(scannerIntentProvider, requestId)
    }

    open fun createAddOptions(): Set<MediaOption> {
        // A LinkedHashSet keeps menu order: gallery, then snapshot if a camera exists, then
        // clipboard, then file store, then disk if a disk factory exists, then scan if a scanner
        // provider exists. Example: no camera, no factory and a provider gives gallery, file
        // store, scan.
        val availableAddOptions = LinkedHashSet<MediaOption>()
        availableAddOptions.add(MediaOption.PHOTO_FROM_GALERY)
        when {
            CameraService.Helper.getNumberOfCameras() > 0 -> {
                availableAddOptions.add(MediaOption.MAKE_SNAPSHOT)
            }
        }
        when (diskActivityIntentFactory) {
            null -> {
                // Пока не примешиваем опцию.
            }
            else -> {
                availableAddOptions.add(MediaOption.DOCUMENT_FROM_CLIPBOARD)
            }
        }
        availableAddOptions.add(MediaOption.FILE_FROM_STORE)
        when (diskActivityIntentFactory) {
            null -> {
                // Пока не примешиваем опцию.
            }
            else -> {
                availableAddOptions.add(MediaOption.DOCUMENT_FROM_DISK)
            }
        }
        when (scannerIntentProvider) {
            null -> {
                // Пока не примешиваем опцию.
            }
            else -> {
                availableAddOptions.add(MediaOption.SCAN_DOCUMENT)
            }
        }
        return availableAddOptions
    }

    protected fun showAttachmentViewer(model: AttachmentModel) {
        mView?.showAttachmentsViewer(createAttachmentsViewerParams(model))
    }

    private fun publishListState() {
        // Counts load-state items and, among them, the ones whose error flag is set. Example: 5
        // items, 2 uploading, 1 failed gives counts (5, 2, 1).
        var loaderCount = 0
        var errorCount = 0
        mDataList.forEach { attachment ->
            if (attachment is AttachmentLoadStateVM) {
                loaderCount++
                if (attachment.state.isError.get()) errorCount++
            }
        }
        stateSubject.onNext(
            AttachmentListState(
                attachmentsCount = mDataList.size,
                uploadAttachmentsCount = loaderCount,
                errorUploadAttachmentsCount = errorCount
            )
        )
    }

    open fun createAttachmentsViewerParams(activeModel: AttachmentModel): ViewerSliderArgs {
        // Builds viewer args for every list item. The selected position is the index of the active
        // model by local id, falling back to 0 when it is absent. Example: the active model is
        // third in the list, so the position is 2.
        val args = mDataList.map { toViewerArgs(it.model) }
        val currentPosition = toViewerArgs(activeModel)
        val activeAttachmentPosition = args.indexOfFirst {
            it.attachmentParams.attachmentId.equalsByLocalIds(currentPosition.attachmentParams.attachmentId)
        }
        return ViewerSliderArgs(
            argsList = args,
            selectedPosition = if (activeAttachmentPosition == -1) 0 else activeAttachmentPosition,
            thumbnailListDisplayArgs = ThumbnailListDisplayArgs(displayThumbnailList = true)
        )
    }

    // The preview uses the first available source: previewUri, then the original preview, then the
    // first value of the previewUris map.
    private fun toViewerArgs(model: AttachmentModel): RegularAttachmentViewerArgs {
        return RegularAttachmentViewerArgs(
            attachmentParams = RegularAttachmentParams(
                blObjectName = (mFilter as AttachmentListUiFilter).catalogParams.blObjectName,
                attachmentId = model.id,
                catalogParams = (mFilter as AttachmentListUiFilter).catalogParams,
            ),
            title = model.name,
            allowedActions = allowedActions,
            detailsAppliedActions = attachmentDetailsAppliedActions,
            previewUri = model.previewUri()
                ?: model.originalPreviewUri()
                ?: model.previewUris()?.values?.firstOrNull()
        )
    }

    private fun subscribeLoaderEvents(): Subscription {
        // configureSubscriptions creates this subscription on the io scheduler. Each event gets
        // its own SerialDisposable inside disposables, removed in doFinally, so finished hops do
        // not pile up. subscribeOn(mainThread) runs the callable, and so onEvent, on the UI
        // thread.
        return fileLoader.get().loaderEvent().subscribe(
            object : LoaderEventCallback() {
                override fun onEvent(name: String, params: HashMap<String, String>) {
                    val eventDisposable = SerialDisposable()
                    disposables.add(eventDisposable)
                    eventDisposable.set(
                        Completable.fromCallable {
                            this@AttachmentListViewerPresenterImpl.onEvent(EventData(name, params))
                        }
                            .subscribeOn(AndroidSchedulers.mainThread())
                            .doFinally { disposables.delete(eventDisposable) }
                            .subscribe()
                    )
                }
            }
        )
    }

    private fun addRequiredDiskAttachment(requiredModel: AttachmentStubRequiredModel, documentParams: DiskDocumentParams) {
        // The pending stub is cleared before the params check, so a failure also leaves required
        // mode. getDocumentParams throws in debug builds when the catalog is not a document.
        pendingStubRequiredModel = null
        val diskDocumentParams = getDocumentParams() ?: run {
            mView?.showErrorToast(R.string.attachments_add_required_failed_unknown_error)
            return
        }
        val addRequiredDisposable = addAttachmentsUseCase.addRequiredAttachment(
            documentParams = diskDocumentParams,
            attachment = requiredModel,
            diskParams = documentParams
        )
            .subscribe(Functions.EMPTY_ACTION, createErrorConsumer(R.string.attachments_add_required_failed_unknown_error))

        disposables.add(addRequiredDisposable)
    }

    private fun addRequiredAttachmentByUri(requiredModel: AttachmentStubRequiredModel, uri: String) {
        // Same flow as the disk variant, but the uri is passed as the name argument.
        pendingStubRequiredModel = null
        val diskDocumentParams = getDocumentParams() ?: run {
            mView?.showErrorToast(R.string.attachments_add_required_failed_unknown_error)
            return
        }
        val addRequiredDisposable = addAttachmentsUseCase.addRequiredAttachment(
            documentParams = diskDocumentParams,
            attachment = requiredModel,
            name = uri
        )
            .subscribe(Functions.EMPTY_ACTION, createErrorConsumer(R.string.attachments_add_required_failed_unknown_error))

        disposables.add(addRequiredDisposable)
    }

    override fun addAttachment(uriString: String) {
        addAttachments(listOf(uriString))
    }

    override fun addAttachments(uriStringList: List<String>) {
        // Checks run in order: demo accounts are refused, then a pending required stub takes only
        // the first uri, then comes the ordinary add of all uris. An empty list in required mode
        // returns and keeps the stub pending.
        if (isDemoAccount()) {
            mView?.showErrorToast(ru.gardetra.sbis.attachments.decl.R.string.attach_decl_adding_denied_on_demo)
            return
        }
        val requiredModel = pendingStubRequiredModel
        if (requiredModel != null) {
            val uri = uriStringList.firstOrNull() ?: return
            addRequiredAttachmentByUri(requiredModel, uri)
            return
        }
        val diskDocumentParams = getDocumentParams() ?: run {
            mView?.showErrorToast(R.string.attachments_add_failed_unknown_error)
            return
        }
        val addingDisposable = addAttachmentsUseCase
            .addAttachments(
                documentParams = diskDocumentParams,
                paths = uriStringList
            )
            .subscribe(
                Functions.EMPTY_ACTION,
                createErrorConsumer(R.string.attachments_add_failed_unknown_error)
            )
        disposables.add(addingDisposable)
    }

    override fun addDiskAttachment(documentParams: DiskDocumentParams) {
        addDiskAttachments(diskDocumentParamsList = listOf(documentParams))
    }

    override fun addDiskAttachments(diskDocumentParamsList: List<DiskDocumentParams>) {
        // Same order as addAttachments, but for disk documents, with disk-specific error messages.
        if (isDemoAccount()) {
            mView?.showErrorToast(ru.gardetra.sbis.attachments.decl.R.string.attach_decl_adding_denied_on_demo)
            return
        }
        val requiredModel = pendingStubRequiredModel
        if (requiredModel != null) {
            val documentParams = diskDocumentParamsList.firstOrNull() ?: return
            addRequiredDiskAttachment(requiredModel, documentParams)
            return
        }
        val diskDocumentParams = getDocumentParams() ?: run {
            mView?.showErrorToast(R.string.attachments_add_disk_failed_unknown_error)
            return
        }
        val addingDisposable = addAttachmentsUseCase
            .addAttachments(
                documentParams = diskDocumentParams,
                diskParams = diskDocumentParamsList
            )
            .subscribe(
                Functions.EMPTY_ACTION,
                createErrorConsumer(R.string.attachments_add_disk_failed_unknown_error)
            )
        disposables.add(addingDisposable)
    }

    // Logs the throwable, then shows the given message if a view is attached.
    private fun createErrorConsumer(@StringRes errorRes: Int): Consumer<Throwable> {
        return Consumer<Throwable> { throwable: Throwable? ->
            showErrorToastOnFailure(errorRes, throwable)
        }
    }

    private fun showErrorToastOnFailure(@StringRes errorRes: Int, throwable: Throwable?) {
        Timber.e(throwable)
        mView?.showErrorToast(errorRes)
    }

    override fun attachmentListStateEvents(): Observable<AttachmentListState> {
        // Each call builds a new chain. distinctUntilChanged drops consecutive equal states,
        // observeOn moves delivery to the main thread, and share lets several subscribers use one
        // upstream subscription.
        return stateSubject
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .share()
    }

    override fun configureSubscriptions(batch: SubscriptionManager.Batch) {
        super.configureSubscriptions(batch)
        // The loader subscription is created on the io scheduler and handed to the batch as
        // permanent.
        val observable = Observable.fromCallable { subscribeLoaderEvents() }
            .subscribeOn(Schedulers.io())
        batch.manage(observable = observable, permanent = true)
    }

    protected fun getDocumentParams(): DocumentParams? {
        // Returns null when the catalog is not DocumentParams, and callers then show a toast. In
        // debug builds it throws instead of logging.
        val catalogParams = (mFilter as AttachmentListUiFilter).catalogParams
        val documentParams = catalogParams as? DocumentParams
        if (documentParams == null) {
            val exception = IllegalStateException("CatalogParams is not DocumentParams")
            if (isDebug()) {
                throw exception
            } else {
                Timber.e(exception)
            }
        }
        return documentParams
    }

    init {
        // Registers as the helper's attached listener. The stream keeps only
        // AttachmentUpdatedEvent, delivers it on the main thread, and lives in disposables until
        // onDestroy.
        addingPresenterHelper.attachedListener = this
        val observable = eventManager
            .eventSubject
            .filter { it -> it is AttachmentUpdatedEvent }
            .cast(AttachmentUpdatedEvent::class.java)
            .share()
            .observeOn(AndroidSchedulers.mainThread())

        disposables.add(observable.subscribe(::handleAttachmentUpdated))
    }
}
