/*
 * Keeps a paged list of locally loaded history documents as UI view state. A StateController does
 * the paging: setFilter, refreshAllPage and loadNextPage ask it to load, and its loader reads
 * history items, keeps those of the selected document types and the current warehouse, and maps
 * them to DocumentViewState. The controller then calls back the show methods, which fold each
 * change into the State held by a BehaviorSubject, while page-load errors go out once as side
 * effects. setFilter must come first, because refresh and next-page calls are ignored until it has
 * run. Permission changes and document refresh events trigger a throttled reload of all pages.
 */
package ru.gardetra.sbis.wrhdoc.presentation.navigation.features.history

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.catalog_decl.catalog.ListResultWrapper
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.commonstorekeeper.add
import ru.gardetra.sbis.commonstorekeeper.domain.PermissionChecker
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.StateController
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.Document
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentType
import ru.gardetra.sbis.wrhdoc.data.model.presentation.history.HistoryItemFilter
import ru.gardetra.sbis.wrhdoc.domain.DocumentPermissionService
import ru.gardetra.sbis.wrhdoc.domain.HistoryDataService
import ru.gardetra.sbis.wrhdoc.domain.SchedulersProvider
import ru.gardetra.sbis.wrhdoc.domain.UserSettingsDataService
import ru.gardetra.sbis.wrhdoc.domain.document.AllDocumentsDataService
import ru.gardetra.sbis.wrhdoc.domain.document.DocumentDataService
import ru.gardetra.sbis.wrhdoc.presentation.host.getRegulationName
import ru.gardetra.sbis.wrhdoc.presentation.list.viewmodel.DocumentViewState
import ru.gardetra.sbis.wrhdoc.presentation.navigation.features.history.DocumentHistoryFeature.SideEffect
import ru.gardetra.sbis.wrhdoc.presentation.navigation.features.history.DocumentHistoryFeature.SideEffect.ShowPageLoadError
import ru.gardetra.sbis.wrhdoc.presentation.navigation.features.history.DocumentHistoryFeature.State
import timber.log.Timber

/**
 * Реализация фичи предоставления загруженных локально документов.
 *
 */
internal class DocumentHistoryFeatureImpl(
    private val pageSize: Long = 30,
    private val userSettingsDataService: UserSettingsDataService,
    private val historyDataService: HistoryDataService,
    private val allDocumentsDataService: AllDocumentsDataService,
    private val documentPermissionService: DocumentPermissionService,
    private val resourceProvider: ResourceProvider,
    private val schedulersProvider: SchedulersProvider
) : DocumentHistoryFeature, StateController.ViewController<DocumentViewState> {

    /**
     * Set true once data, the empty view or a finished empty progress has been shown;
     * showEmptyError sets it back to false, so the full-screen empty progress can appear again.
     */
    private val isInitialized = AtomicBoolean(false)

    /**
     * True until the first setFilter; while it is true, refreshAllPage and loadNextPage do
     * nothing, and setFilter loads even when the types did not change.
     */
    private val isFirstLoad = AtomicBoolean(true)

    /**
     * Starts uninitialized with an empty list; the BehaviorSubject replays the latest State to new
     * subscribers and lets state be read synchronously.
     */
    private val stateSubject = BehaviorSubject.createDefault(
        DocumentHistoryFeature.State(
            isInitialized = isInitialized.get(),
            isEmptyProgress = false,
            isEmpty = false,
            isProcessLoadNextPage = false,
            isRefreshProgress = false,
            list = emptyList(),
            emptyError = null,
            pageSize = pageSize
        )
    )

    /**
     * A PublishSubject delivers each side effect only to subscribers present at emission, and
     * nothing is replayed later.
     */
    private val sideEffectSubject = PublishSubject.create<DocumentHistoryFeature.SideEffect>()

    private val disposables = CompositeDisposable()

    /**
     * Wrapping the subject's subscribe hides the subject itself, so callers can only observe and
     * cannot emit.
     */
    override val sideEffect: Observable<SideEffect> get() = Observable.wrap(sideEffectSubject::subscribe)

    override val state: State? get() = stateSubject.value

    override val states: Observable<State> get() = Observable.wrap(stateSubject::subscribe)

    override fun isDisposed(): Boolean = disposables.isDisposed

    /**
     * Releases the controller, stops the refresh-event subscription, then completes both streams
     * so subscribers receive onComplete.
     */
    override fun dispose() {
        stateController.release()
        disposables.dispose()
        stateSubject.onComplete()
        sideEffectSubject.onComplete()
    }

    /**
     * A single mutable instance: setFilter changes its documentTypes in place, and the same object
     * is passed to every controller call.
     */
    private val currentFilter = HistoryItemFilter()

    /**
     * The lambda is the page loader, this receives the show callbacks, and pageSize sets the page
     * length.
     */
    private val stateController = StateController<DocumentViewState, HistoryItemFilter>(
        { filter ->
            val documentTypes = filter.documentTypes
            // An empty warehouse id becomes -1, which disables the warehouse check below.
            userSettingsDataService.getCurrentWarehouseIdRx()
                .defaultIfEmpty(-1L)
                .flatMapSingle { warehouseId ->
                    historyDataService
                        .refreshRx(filter)
                        .flatMap { resultWrapper ->
                            Observable.fromIterable(resultWrapper.result)
                                .filter {
                                    // Dropped items do not change haveMore, so a page may hold
                                    // fewer than pageSize documents; concatMap then reads the
                                    // documents one by one in history order.
                                    documentTypes.contains(it.documentType)
                                }
                                .concatMap { documentHistoryItem ->
                                    allDocumentsDataService
                                        .getDocumentDataService(documentHistoryItem.documentType)
                                        .readRx(documentHistoryItem.entityId)
                                        .filter { document ->
                                            // -1 означает, что текущий склад не задан
                                            if (warehouseId == -1L) true
                                            else document.warehouseId == warehouseId
                                        }
                                        .toObservable()
                                }
                                .toList()
                                .map { documentList ->
                                    ListResultWrapper(
                                        documentList,
                                        resultWrapper.haveMore
                                    )
                                }
                        }

                }
                .map { toViewStates(resourceProvider, documentPermissionService, it) }
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.mainThread())
        },
        this,
        pageSize
    )

    /**
     * Example: the first call with types {A} loads even though nothing changed, a later call with
     * {A} does nothing, and a call with {A, B} refreshes from the first page.
     */
    override fun setFilter(filter: DocumentHistoryFeature.Filter) {
        if (currentFilter.documentTypes != filter.documentTypes || isFirstLoad.get()) {
            isFirstLoad.compareAndSet(true, false)
            currentFilter.documentTypes = filter.documentTypes
            stateController.refresh(currentFilter)
        }
    }

    override fun refreshAllPage() {
        if (!isFirstLoad.get()) {
            stateController.refreshAllPage(currentFilter)
        }
    }

    override fun loadNextPage() {
        if (!isFirstLoad.get()) {
            stateController.loadNewPage(currentFilter)
        }
    }

    /**
     * isEmpty is derived from the list itself, and the list is copied into a new ArrayList so
     * later changes to the controller's list do not alter an emitted State.
     */
    override fun showData(isHasData: Boolean, data: List<DocumentViewState>, hasMore: Boolean) {
        isInitialized.compareAndSet(false, true)
        stateSubject.updateState {
            it.copy(
                isInitialized = isInitialized.get(),
                isEmptyProgress = false,
                isEmpty = data.isEmpty(),
                list = ArrayList(data),
            )
        }
    }

    /**
     * Re-emits the whole accumulated list instead of appending newPageData, so State.list always
     * holds every loaded page.
     */
    override fun showNewPageData(allData: MutableList<out DocumentViewState>, newPageData: MutableList<out DocumentViewState>) {
        showData(true, allData)
    }

    override fun showPageProgress(isPageLoad: Boolean) {
        stateSubject.updateState {
            it.copy(isProcessLoadNextPage = isPageLoad)
        }
    }

    override fun showRefreshProgress(isRefreshProgress: Boolean) {
        stateSubject.updateState {
            it.copy(isRefreshProgress = isRefreshProgress)
        }
    }

    /**
     * Full-screen progress appears only before initialization: showEmptyProgress(true) before any
     * data gives isEmptyProgress true, while the same call after data was shown gives false.
     * Passing false marks the feature initialized.
     */
    override fun showEmptyProgress(isEmptyProgress: Boolean) {
        if (!isEmptyProgress) {
            isInitialized.compareAndSet(false, true)
        }
        stateSubject.updateState {
            it.copy(
                isInitialized = isInitialized.get(),
                isEmptyProgress = (isEmptyProgress && !isInitialized.get()),
            )
        }
    }

    /**
     * Marks the feature initialized, clears the empty progress and sets isEmpty to true.
     */
    override fun showEmptyView(isVisible: Boolean) {
        isInitialized.compareAndSet(false, true)
        stateSubject.updateState {
            it.copy(
                isInitialized = isInitialized.get(),
                isEmptyProgress = false,
                isEmpty = true,
            )
        }
    }

    /**
     * Resets initialization so a following showEmptyProgress(true) shows the full-screen progress
     * again; the error is kept in State for the empty view.
     */
    override fun showEmptyError(isVisibleNoData: Boolean, error: Throwable?) {
        isInitialized.compareAndSet(true, false)
        stateSubject.updateState {
            it.copy(
                isInitialized = isInitialized.get(),
                isEmpty = isVisibleNoData,
                emptyError = error,
            )
        }
    }

    /**
     * Sent as a one-shot side effect rather than stored in State, so it is not replayed to later
     * subscribers.
     */
    override fun showErrorMessage(error: Throwable) {
        sideEffectSubject.onNext(ShowPageLoadError(error))
    }

    /**
     * Runs after the property initializers, so stateController already exists. With
     * throttleLatest, a burst of events within one second gives one reload at once and one for the
     * latest event at the end of that second. The reloads go through refreshAllPage, so they are
     * ignored before the first setFilter.
     */
    init {
        // Перезагрузка всех страниц при изменении прав на документы или обновлении данных документов
        Observable.merge(
                documentPermissionService.getDocumentPermissionChanges().map { Unit },
                allDocumentsDataService.subscribeDataRefreshEvents()
                    .filter { it is DocumentDataService.DataRefreshEvent.Refresh }
                    .map { Unit }
            )
            .throttleLatest(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { refreshAllPage() },
                Timber::e
            )
            .add(disposables)
    }


    /** @SelfDocumented */
    companion object {

        /**
         * costPriceUserPermission is true only when the cost-price permission mode is above READ,
         * and it is checked again for each document.
         */
        private fun toViewStates(
            resourceProvider: ResourceProvider,
            documentPermissionService: DocumentPermissionService,
            documentList: ListResultWrapper<Document>,
        ): ListResultWrapper<DocumentViewState> = with(documentList) {
            // haveMore is carried over unchanged from the loaded page.
            ListResultWrapper(result.map { document ->
                DocumentViewState(
                    document = document,
                    searchText = null,
                    costPriceUserPermission = documentPermissionService
                        .checkCostPrice() > PermissionChecker.Mode.READ,
                    visibleRegulationName = true,
                    regulationName = document.getRegulationName(resourceProvider),
                )
            }.toMutableList(), haveMore)
        }

        /**
         * Обновляет состояние.
         *
         * Фича под капотом не сохраняет состояние во внутренних полях, а вся логика преобразова состояния происходит
         * в одном метода с помощью оператора утверждения [BehaviorSubject.updateState].
         *
         * @param block блок, преобразующий текущее состояние
         *
         */
        private fun BehaviorSubject<State>.updateState(block: (State) -> State) {
            // Reads the current State, applies block and emits the result; with no current value
            // nothing is emitted, but the subject is created with a default, so a value is present
            // until completion.
            value?.run { onNext(block(this)) }
        }

    }

}
