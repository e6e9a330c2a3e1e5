/*
 * View model for one document registry screen. It keeps its own ordered list of documents and
 * rebuilds it from repository results that ObservableViewModelWrapper passes into applyUpdates.
 * Each request is a resubscribe with the current filter and search text: anchorId null starts from
 * the beginning, while the last document's id asks for the next page. A filter change goes
 * reloadFilters, then reload, then resubscribe. reload sets resetOnNextPage so that the first Add
 * or Stub replaces the old list instead of merging into it. Swipe menu items built in prepare call
 * markRead, detach and showPassagePanel; failures become ShowToast actions, and onCleared releases
 * every subscription.
 */
package ru.gardetra.sbis.inoutdocuments.inoutdocuments.documentList

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import ru.gardetra.sbis.design.folders.support.FoldersViewModel
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.edo.passage.decl.config.PassageConfig
import ru.gardetra.sbis.edo.passage.decl.config.PassageDocumentIds
import ru.gardetra.sbis.edo.passage.decl.data.PassageDataProvider
import ru.gardetra.sbis.inout.decl.InOutPermissionRepository
import ru.gardetra.sbis.inout.decl.RegistryType
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.counterProvider.InOutDocumentCounterProvider
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.documentList.models.InOutAnchorSearchStatus
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.documentList.models.InOutErrorsStrings
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.documentList.models.InOutListStubType
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.documentList.models.InOutMenuStrings
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.documentList.models.InOutStubItemViewModel
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.filter.InOutFilterRepository
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.filter.models.DocumentModelId
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.filter.models.InOutDocumentFilter
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.folders.InOutDocumentsListTopFoldersItem
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.folders.InOutFolderRepository
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.folders.InOutFoldersProviderImpl
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.utils.EntityListRepository
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.utils.InOutDocumentsListPaginationProgress
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.utils.InOutDocumentsStubError
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.utils.InOutDocumentsSwipeMenuDelegate
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.utils.InOutDocumentsUpdateList
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.utils.InOutDocumentsUpdateListWithError
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.utils.InOutSwipeableVmHelper
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.utils.ObservableViewModelWrapper
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.utils.ResultOfViewModel
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.utils.Success
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.utils.TwoWayActionBus
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.utils.TwoWayActionViewModelWrapper
import ru.gardetra.sbis.swipeablelayout.DefaultMenuItem
import ru.gardetra.sbis.swipeablelayout.UnreadIcon
import timber.log.Timber

/**
 * Вью-модель реестра входящих/исходящих документов: список с папками и пагинацией по якорю,
 * поиск, фильтры, отметка прочтения, открепление и прохождение из меню свайпа.
 */
class InOutDocumentListViewModel internal constructor(
    private val inOutRepository: InOutRepository,
    private val registryType: RegistryType,
    private val inOutFilterRepository: InOutFilterRepository,
    private val inOutMenuStrings: InOutMenuStrings,
    private val inOutErrorsStrings: InOutErrorsStrings,
    private val inOutFolderRepository: InOutFolderRepository,
    private val inOutFoldersProvider: InOutFoldersProviderImpl,
    inOutDocumentCounterProvider: InOutDocumentCounterProvider,
    private val inOutPermissionChecker: InOutPermissionRepository
) : ViewModel() {

    /** Документы в порядке показа; меняются только на потоке обёртки списка. */
    private val documents = mutableListOf<InOutItemViewModel>()
    /**
     * The same folders header, pagination footer and swipe helper instances are put into every
     * result that applyUpdates returns.
     */
    private val foldersItem = InOutDocumentsListTopFoldersItem()
    private val paginationProgress = InOutDocumentsListPaginationProgress()
    private val swipeableVmHelper = InOutSwipeableVmHelper()
    private val disposables = CompositeDisposable()
    /**
     * Starts as true, so a loader shows until the screen sends SetLoadingProgress.
     */
    private val progress = MutableLiveData(true)
    private val mutableFiltersNames = MutableLiveData<String>()
    /**
     * Starts as null, which means the registry root.
     */
    private val mutableFolderName = MutableLiveData<String?>(null)

    /**
     * The default filter is used only until getDocumentFilter answers in reloadFilters. A
     * setSearch or refreshBySwipe before that answer requests with this default.
     */
    private var filter: InOutDocumentFilter = InOutDocumentFilter.getDefault()
    /**
     * An empty string means no search. applyUpdates also uses it to choose between the
     * NO_DOCUMENTS and NO_DOCUMENTS_BY_SEARCH stubs.
     */
    private var searchText = ""
    /**
     * Blocks a second page request while one is running. It is cleared by reload or by the
     * HidePaginationProgress action.
     */
    private var paginationInProgress = false

    /** Следующая страница заменяет список целиком (новый поиск, фильтр или папка). */
    @Volatile
    private var resetOnNextPage = true

    /**
     * applyUpdates receives the wrapper's current arguments and each repository result, and
     * returns the Success value that becomes list.
     */
    private val itemsWrapper = ObservableViewModelWrapper(ListUpdatesFunction(inOutRepository), ::applyUpdates)

    private val actionWrapper = TwoWayActionViewModelWrapper(ActionDispatcher(this))

    /** Папки реестра над списком. */
    val foldersViewModel = FoldersViewModel(inOutFoldersProvider, false)

    /**
     * The view model posts ShowToast, ShowFabActionButton and ShowPassagePanel here for the
     * screen.
     */
    val action: TwoWayActionBus<InOutDocumentsListViewModelAction>
        get() = actionWrapper.action

    val list: LiveData<ResultOfViewModel>
        get() = itemsWrapper.result

    /** Краткое описание выбранных фильтров. */
    val filtersNames: LiveData<String> = mutableFiltersNames

    /** Название открытой папки; null - корень реестра. */
    val folderName: LiveData<String?> = mutableFolderName

    /**
     * Nothing is requested by the constructor itself. The list is first requested when the filter
     * read here arrives.
     */
    init {
        reloadFilters()
    }

    fun isProgress(): LiveData<Boolean> = progress

    /**
     * Folder changes are applied on the controller first; reloadFilters then re-reads the filter.
     * On failure the default toast is shown and nothing reloads.
     */
    fun handleAction(action: InOutDocumentsListViewModelAction) {
        when (action) {
            is FolderPicked -> subscribe(
                inOutFolderRepository.selectDocumentFolder(action.id).doOnSuccess(mutableFolderName::postValue).ignoreElement()
            ) { reloadFilters() }
            // Posting null returns the title to the registry root; the filter is reloaded only
            // after the reset completes.
            FolderClosed -> subscribe(
                inOutFolderRepository.resetDocumentFolder().doOnComplete { mutableFolderName.postValue(null) }
            ) { reloadFilters() }
            UpdateFilters -> reloadFilters()
            HidePaginationProgress -> setPaginationInProgress(false)
            is SetLoadingProgress -> progress.value = action.isLoading
            // Passes a copy, so the helper walks a snapshot while documents keeps changing on the
            // wrapper thread.
            CloseAllSwipeMenu -> swipeableVmHelper.closeAll(documents.toList())
            // The permission is checked per registry. The answer is posted as ShowFabActionButton
            // on the main thread; errors are only logged.
            ShowFabActionButtonIfHavePermission -> disposables.add(
                when (registryType) {
                    RegistryType.INCOMING -> inOutPermissionChecker.hasPermissionForCreateInDocuments()
                    RegistryType.OUTGOING -> inOutPermissionChecker.hasPermissionForCreateOutDocuments()
                }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ this.action.post(ShowFabActionButton(it)) }, Timber::e)
            )
            else -> Unit
        }
    }

    /** Задать строку поиска; список перечитывается с начала. */
    fun setSearch(text: String) {
        // Repeated identical text is ignored, so it does not reset and reload the list.
        if (text == searchText) return
        searchText = text
        reload()
    }

    /**
     * Restarts the list from the beginning with the current filter and search.
     */
    fun refreshBySwipe() = reload()

    /** Догрузить страницу после последнего документа. */
    fun refreshByScroll() {
        // An empty list has no anchor, so nothing is requested.
        val last = documents.lastOrNull()?.id ?: return
        // Ignored while a page request is still running.
        if (paginationInProgress) return
        setPaginationInProgress(true)
        // resetOnNextPage is not set here, so the new page merges after the anchor. With documents
        // A, B, C the anchor is C.
        itemsWrapper.resubscribe(InOutRepository.ListUpdatesArgs(registryType, filter.copy(anchorId = last, searchText = searchText)))
    }

    /** Отметить документ прочитанным ([value] = true) или непрочитанным. */
    fun markRead(id: DocumentModelId?, value: Boolean) {
        // A document without an id cannot be marked.
        id ?: return
        // The failure text follows the direction: readFailText when marking read, unreadFailText
        // otherwise.
        val failText = if (value) inOutErrorsStrings.readFailText else inOutErrorsStrings.unreadFailText
        subscribe(inOutRepository.setReaded(arrayListOf(id), value), failText)
    }

    /**
     * Releases all Rx subscriptions, both wrappers, the folders provider and the pagination
     * progress before the base cleanup.
     */
    override fun onCleared() {
        disposables.dispose()
        itemsWrapper.dispose()
        actionWrapper.dispose()
        inOutFoldersProvider.clear()
        paginationProgress.release()
        super.onCleared()
    }

    /** Фильтр папок и выпадашек читается у контроллера, затем список перечитывается. */
    private fun reloadFilters() {
        // The filter is assigned on the main thread and only then is the list reloaded, so reload
        // always uses the new filter.
        disposables.add(
            inOutFilterRepository.getDocumentFilter()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ filter = it; reload() }, Timber::e)
        )
        // The brief is requested in parallel and posted from the io thread through postValue; it
        // may arrive before or after the filter.
        disposables.add(
            inOutFilterRepository.getSelectedFiltersBrief()
                .subscribeOn(Schedulers.io())
                .subscribe(mutableFiltersNames::postValue, Timber::e)
        )
    }

    /**
     * Order matters here. The reset flag is set first so that the first Add or Stub clears the old
     * rows, and the pagination flag is cleared so scrolling can request pages again.
     */
    private fun reload() {
        resetOnNextPage = true
        setPaginationInProgress(false)
        itemsWrapper.resubscribe(
            InOutRepository.ListUpdatesArgs(registryType, filter.copy(anchorId = null, searchText = searchText))
        )
    }

    /**
     * onComplete runs only on success. Any error is logged and shown as a toast with failText.
     */
    private fun subscribe(
        completable: Completable,
        failText: String = inOutErrorsStrings.defaultFailText,
        onComplete: () -> Unit = {}
    ) {
        disposables.add(
            completable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onComplete() }) { error ->
                    Timber.e(error)
                    action.post(ShowToast(failText))
                }
        )
    }

    private fun setPaginationInProgress(inProgress: Boolean) {
        // Skips unchanged values, so the observable field changes only on a real transition.
        if (paginationInProgress == inProgress) return
        paginationInProgress = inProgress
        paginationProgress.progressVisibility.set(inProgress)
    }

    /** Применить изменение списка от репозитория; выполняется на потоке обёртки. */
    private fun applyUpdates(
        @Suppress("UNUSED_PARAMETER") args: EntityListRepository.ListUpdatesArgs,
        result: InOutRepository.ListUpdatesResult
    ): Success {
        // Only Add or Stub ends a reset. An Update, Delete or SyncError arriving between reload
        // and the first page is applied to the old rows.
        if (resetOnNextPage && (result is InOutRepository.ListUpdatesResult.Add || result is InOutRepository.ListUpdatesResult.Stub)) {
            resetOnNextPage = false
            documents.clear()
        }
        when (result) {
            is InOutRepository.ListUpdatesResult.Add -> insert(result)
            is InOutRepository.ListUpdatesResult.Update -> result.data.forEach { updated ->
                val index = documents.indexOfFirst { it.id?.uuid == updated.id?.uuid }
                if (index >= 0) documents[index] = prepare(updated)
            }
            is InOutRepository.ListUpdatesResult.Delete -> documents.removeAll(DeletedItemFilter(result))
            is InOutRepository.ListUpdatesResult.SyncError -> return InOutDocumentsUpdateListWithError(
                foldersItem, documents.toList(), paginationProgress, result.message, hidePaginationProgress = true
            )
            is InOutRepository.ListUpdatesResult.Stub -> return stub(result.type)
        }
        // An Add, Update or Delete that leaves the list empty shows a stub. It is
        // NO_DOCUMENTS_BY_SEARCH while search text is set, otherwise NO_DOCUMENTS.
        if (documents.isEmpty()) {
            return stub(if (searchText.isEmpty()) InOutListStubType.NO_DOCUMENTS else InOutListStubType.NO_DOCUMENTS_BY_SEARCH)
        }
        // The published list is a copy, so later changes to documents do not alter what the
        // adapter holds.
        return InOutDocumentsUpdateList(foldersItem, documents.toList(), paginationProgress, hidePaginationProgress = true)
    }

    /**
     * Документ с якорем встаёт в начало (TOP) или после документа якоря; документы без своего якоря
     * идут следом за предыдущим (страница списка несёт якорь только у первого документа).
     */
    private fun insert(result: InOutRepository.ListUpdatesResult.Add) {
        // Anchors are looked up by the uuid of the incoming document they belong to.
        val anchors = result.anchorDocumentUuid.associateBy { it.modelId.uuid }
        val uuids = result.data.mapTo(HashSet()) { it.id?.uuid }
        // Documents sent again are removed first, so they move to their new place instead of
        // appearing twice.
        documents.removeAll { it.id?.uuid in uuids }
        // Documents that come before any anchored one go to the top.
        var position = 0
        result.data.forEach { item ->
            anchors[item.id?.uuid]?.let { anchor ->
                position = when (anchor.status) {
                    // For other statuses the position is one past the anchor's document. If the
                    // anchor is not in the list, indexOfFirst gives -1 and the position becomes 0.
                    InOutAnchorSearchStatus.TOP -> 0
                    else -> documents.indexOfFirst { it.id?.uuid == anchor.anchorId?.uuid } + 1
                }
            }
            // The position is capped at the list size so add never goes out of range. With list A,
            // B and page C (anchored after B), D, C goes to 2, D to 3, giving A, B, C, D.
            documents.add(position.coerceAtMost(documents.size), prepare(item))
            // Each following unanchored document goes right after the previous one.
            position++
        }
    }

    private fun stub(type: InOutListStubType): InOutDocumentsStubError {
        // NO_DOCUMENTS_BY_FILTER and NO_DOCUMENTS_BY_TYPE share one stub, and NO_DOCUMENTS and
        // UNKNOWN share another.
        val case = when (type) {
            InOutListStubType.NO_NETWORK -> StubViewCase.NO_CONNECTION
            InOutListStubType.NO_DOCUMENTS_BY_FILTER, InOutListStubType.NO_DOCUMENTS_BY_TYPE -> StubViewCase.NO_FILTER_RESULTS
            InOutListStubType.NO_DOCUMENTS_BY_SEARCH -> StubViewCase.NO_SEARCH_RESULTS
            // Loading has no stub content; the third argument marks the result as loading instead.
            InOutListStubType.LOADING -> null
            InOutListStubType.NO_DOCUMENTS, InOutListStubType.UNKNOWN -> StubViewCase.EMPTY_LIST
        }
        return InOutDocumentsStubError(foldersItem, InOutStubItemViewModel(case?.content), type == InOutListStubType.LOADING)
    }

    /** Нажатие и меню свайпа строки по действиям, которые разрешил контроллер. */
    private fun prepare(item: InOutItemViewModel): InOutItemViewModel = item.apply {
        // Items from Update results also pass through here, so a replaced item gets its click and
        // menu again.
        actionOnDocumentClick.set(OpenItemAction(this, this@InOutDocumentListViewModel))
        // Only the actions the controller listed in swipeMenuAction appear, in its order.
        val menu = swipeMenuAction.map { swipeAction ->
            when (swipeAction) {
                InOutDocumentListModelSwipeAction.CAN_MAKE_READ ->
                    DefaultMenuItem(label = inOutMenuStrings.read, action = { markRead(id, true) })
                InOutDocumentListModelSwipeAction.CAN_MAKE_UNREAD ->
                    DefaultMenuItem.createWithLabel(inOutMenuStrings.unread, UnreadIcon) { markRead(id, false) }
                InOutDocumentListModelSwipeAction.CAN_EXECUTE ->
                    DefaultMenuItem(label = inOutMenuStrings.execute, action = { showPassagePanel(this) })
                InOutDocumentListModelSwipeAction.CAN_DETACH ->
                    DefaultMenuItem.createRemoveOption(inOutMenuStrings.delete) {
                        // Detach runs only for a document with an id, and failure shows
                        // deleteFailText.
                        id?.let { subscribe(inOutRepository.detach(it), inOutErrorsStrings.deleteFailText) }
                    }
            }
        }
        swipeMenuDelegate = InOutDocumentsSwipeMenuDelegate(id?.uuid.toString(), menu)
    }

    private fun showPassagePanel(item: InOutItemViewModel) {
        // Without an id no passage panel is shown.
        val id = item.id ?: return
        // The config carries the document uuid, its type and the active event uuid, which may be
        // null. The repository builds the passage dependencies for this document.
        action.post(
            ShowPassagePanel(
                PassageConfig(
                    documentIds = PassageDocumentIds(id.documentId.uuid, id.documentId.type.type, item.activeEvent?.event?.uuid),
                    dataProvider = PassageDataProvider.Default,
                    di = inOutRepository.createPassageDI(id)
                )
            )
        )
    }
}
