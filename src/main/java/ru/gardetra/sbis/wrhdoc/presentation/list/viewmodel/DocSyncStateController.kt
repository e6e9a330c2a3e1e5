/*
 * Drives paged loading of a document list through a small state machine and tells a ViewController
 * what to show. Public calls, request results and data-refresh events are each passed to the
 * current `state` object, which may swap itself for another state and start a load. Every load
 * goes through one of four loaders that write offset and count into the shared `mFilter` and then
 * call `loadData`, which keeps a single request in flight and returns its result through
 * `handleNewData` or `handleFailure`. All states share the `items` window, its start position
 * `pageOffset` and the two disposables. Nothing is requested until `refresh`, `refreshAllPage` or
 * a non-extend refresh event arrives, and events are received only between `trackEvents(true)` (or
 * `permissionAdmit`) and `trackEvents(false)`, `permissionDenied` or `release`.
 */
package ru.gardetra.sbis.wrhdoc.presentation.list.viewmodel

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import ru.gardetra.sbis.commonstorekeeper.data.Filter
import ru.gardetra.sbis.wrhdoc.domain.document.DocumentDataService
import ru.gardetra.sbis.wrhdoc.domain.document.ListResultWrapper

/**
 * Классы асинхронной загрузки списка документов.
 */
internal class DocSyncStateController<ITEM, FILTER : Filter>(
    private val requestFactory: (FILTER, Boolean) -> Single<ListResultWrapper<ITEM>>,
    private val subscribeDataRefreshEvents: Observable<DocumentDataService.DataRefreshEvent>,
    private var mFilter: FILTER,
    private val viewController: ViewController<ITEM>,
    private val pageSize: Int = 0
) {
    /**
     * Current handler: every public call, list result and refresh event is delegated to it, and
     * states move the machine on by assigning this field.
     */
    private var state: State<ITEM>
    /**
     * Window of loaded items now on screen; the view always gets a copy of it, so later trimming
     * or clearing does not touch what the view holds.
     */
    private val items: ArrayList<ITEM> = ArrayList()
    /**
     * Handle of the single list request in flight; `loadData` disposes it before starting a new
     * one, so a stale response never reaches a newer state.
     */
    private var requestDisposable: Disposable? = null
    /**
     * Null means not subscribed to refresh events; `subscribeToRefreshEvents` uses this as its
     * guard against a second subscription.
     */
    private var eventDisposable: Disposable? = null
    /**
     * Position of `items[0]` in the full list. It grows when downward loads trim the top of the
     * window and shrinks when `loadPage(false)` moves the window up.
     */
    private var pageOffset: Int = 0
    /**
     * Upper bound on the window size; with pageSize 20 it is 160, and pageSize 0 turns the bound
     * off.
     */
    private val maxItemsCount: Int = if (pageSize == 0) Int.MAX_VALUE else pageSize * 8

    init {
        // Starts in the state that waits for the first refresh and ignores data, failures and page
        // requests.
        state = InitialState()
    }

    /**
     * Receiver of every UI command issued by the states; the progress methods default to no-ops,
     * so an implementation may ignore them.
     */
    interface ViewController<in T> {

        /**
         * Отобразить данные списка.
         *
         * @param isRefresh Флаг, отображение состояния загрузки.
         * @param isFirstPage True, если это первая страница списка
         */
        fun showData(hasSort: Boolean, items: List<@kotlin.UnsafeVariance T> = emptyList(), isRefresh: Boolean = false, isFirstPage: Boolean = true)

        /**
         * Показать/скрыть пустое представление.
         */
        fun showEmptyView(show: Boolean)

        /**
         * Показать/скрыть пустое представление ошибки.
         */
        fun showEmptyError(show: Boolean, error: Throwable? = null)

        /**
         * Показать/скрыть флаг загрузки пустого списка.
         */
        fun showEmptyProgress(show: Boolean) {}

        /**
         * Показать сообщение об ошибке.
         */
        fun showErrorMessage(error: Throwable)

        /**
         * Показать/скрыть обновление списка.
         */
        fun showRefreshProgress(show: Boolean) {}

        /**
         * Показать/скрыть загрузку страницы.
         */
        fun showPageProgress(show: Boolean, extend: Boolean) {}

        /**
         * Показать/скрыть пустое представление запрета доступа к списку.
         */
        fun showNoAccessEmptyView(show: Boolean)
    }

    /**
     *  Стейт машина.
     *  Обработчик событий.
     */
    private interface State<in T> {
        /**
         * Пришли новые данные документов.
         */
        fun newData(data: ListResultWrapper<@kotlin.UnsafeVariance T>) {}

        /**
         * Ошибка загрузки данных документов.
         */
        fun fail(error: Throwable) {}

        /**
         * Событие изменения доступа к списку.
         */
        fun permissionAdmit() {}

        /**
         * Событие запрета доступа к списку.
         */
        fun permissionDenied() {}

        /**
         * Событие обновления данных.
         */
        fun refresh() {}

        /**
         * Событие для загрузки всех данных.
         * Обновляет все страницы для текущего фильтра.
         */
        fun refreshAllPage() {}

        /**
         * Освобождение ресурсов подписок.
         */
        fun release() {}

        /**
         * Запрос подгрузки данных.
         * @param extend true - расширение вниз, false - расширение вверх
         */
        fun requestPage(extend: Boolean) {}

        /**
         * Обработка статуса обновления для таска.
         */
        fun onDataRefreshEvent(event: DocumentDataService.DataRefreshEvent.Refresh) {}

        /**
         * Обработка ошибки при обновлении для таска.
         */
        fun onDataRefreshErrorEvent(event: DocumentDataService.DataRefreshEvent.Error) {}
    }

    // region states

    /**
     * Список находится в невалидном состоянии. Ожидание первого обновления.
     */
    private inner class InitialState : State<ITEM> {

        /**
         * Denial can come before any load, so the no-access view is shown without hiding any
         * progress.
         */
        override fun permissionDenied() {
            requestDisposable?.dispose()
            state = NoAccessState()
            viewController.showNoAccessEmptyView(true)
        }

        /**
         * The first load is a forced request for pageSize items from offset 0, with the empty-list
         * progress shown while it runs.
         */
        override fun refresh() {
            state = LoadedState()
            viewController.showEmptyProgress(true)
            refreshFirstPage()
        }

        override fun refreshAllPage() = refresh()

        override fun release() {
            state = ReleasedState()
            requestDisposable?.dispose()
        }

        /**
         * Only a non-extend event starts a load. With `items` empty and pageOffset 0,
         * `loadNextPage` asks for pageSize items from offset 0 without forcing.
         */
        override fun onDataRefreshEvent(event: DocumentDataService.DataRefreshEvent.Refresh) {
            if (!event.isExtend) {
                state = LoadedState()
                loadNextPage()
            }
        }
    }

    /**
     * Выполняется первичная загрузка списка.
     */
    private  inner class LoadedState : State<ITEM> {
        /**
         * Id of the sync task that an empty result said was still running; later events are
         * matched against it, and while it is set an empty result does not end in the empty view.
         */
        private var syncTaskId: String? = null

        /**
         * A non-empty result replaces the window. If the page is shorter than pageSize, the new
         * idle state at once asks for more below: with pageSize 20 and 12 results, a downward load
         * of 20 from offset 12 follows.
         */
        override fun newData(data: ListResultWrapper<ITEM>) {
            if (data.result.isNotEmpty()) {
                items.clear()
                items.addAll(data.result)
                viewController.showData(true, ArrayList(items))
                viewController.showEmptyProgress(false)
                state = IdleState()
                if (data.result.size < pageSize) state.requestPage(true)
            } else {
                // An empty result carrying a sync task id keeps this state, with the empty
                // progress still visible, until the matching refresh event arrives.
                data.syncState?.taskId?.let {
                    syncTaskId = it
                } ?: run {
                    // An empty result only counts as an empty list if no sync of this state is still
                    // awaited. Otherwise the state keeps waiting for that sync's event.
                    if (syncTaskId == null) {
                        state = EmptyState()
                        viewController.showEmptyProgress(false)
                        viewController.showRefreshProgress(false)
                        viewController.showEmptyView(true)
                    }
                }
            }
        }

        /**
         * Error events for other sync tasks are ignored, so only the awaited sync can move the
         * list to the error view.
         */
        override fun onDataRefreshErrorEvent(event: DocumentDataService.DataRefreshEvent.Error) {
            syncTaskId?.takeIf { it == event.taskId }?.also {
                state = ErrorState()
                items.clear()
                viewController.showEmptyProgress(false)
                viewController.showRefreshProgress(false)
                viewController.showEmptyError(true, event.exception)
            }
        }

        /**
         * A matching event with changes clears the id and forces a fresh first page; without
         * changes the list is empty. Any unmatched non-extend event reloads the current window
         * instead.
         */
        override fun onDataRefreshEvent(event: DocumentDataService.DataRefreshEvent.Refresh) {
            syncTaskId?.takeIf { it == event.taskId }?.also {
                if (event.hasChanges) {
                    syncTaskId = null
                    refreshFirstPage()
                } else {
                    state = EmptyState()
                    viewController.showEmptyProgress(false)
                    viewController.showEmptyView(true)
                }
            } ?: run { if (!event.isExtend) loadNextPage() }
        }

        /**
         * A load failure before any data exists shows the full-screen error, not a message over a
         * list.
         */
        override fun fail(error: Throwable) {
            state = ErrorState()
            viewController.showEmptyProgress(false)
            viewController.showRefreshProgress(false)
            viewController.showEmptyError(true, error)
        }

        /**
         * The running request is disposed first, so its late result cannot act on the no-access
         * state.
         */
        override fun permissionDenied() {
            requestDisposable?.dispose()
            state = NoAccessState()
            viewController.showEmptyProgress(false)
            viewController.showNoAccessEmptyView(true)
        }

        /**
         * A new refresh replaces the running request, because `loadData` disposes the old one.
         */
        override fun refresh() = refreshFirstPage()

        /**
         * Reloads the current window without forcing; from the initial load that is pageSize items
         * from offset 0.
         */
        override fun refreshAllPage() = loadNextPage()

        override fun release() {
            state = ReleasedState()
            requestDisposable?.dispose()
        }
    }

    /**
     * Список загружен корректно и содержит данные.
     * <p/>
     * Можно подгружать или обновлять страницы.
     */
    private inner class IdleState(private val isExhausted: Boolean = false) : State<ITEM> {

        /**
         * The list is cleared in the view as well as in `items` before the no-access view is
         * shown.
         */
        override fun permissionDenied() {
            requestDisposable?.dispose()
            state = NoAccessState()
            items.clear()
            viewController.showData(false)
            viewController.showNoAccessEmptyView(true)
        }

        /**
         * Keeps the visible data and shows the pull-style refresh progress while the first page is
         * forced again.
         */
        override fun refresh() {
            state = RefreshState()
            viewController.showRefreshProgress(true)
            refreshFirstPage()
        }

        /** Получен [DocumentDataService.DataRefreshEvent] - новое событие обновления данных */
        override fun onDataRefreshEvent(event: DocumentDataService.DataRefreshEvent.Refresh) {
            // Extend events are ignored here; only a non-extend event reloads the whole window.
            if (!event.isExtend) {
                state = RefreshAllState()
                loadNextPage()
            }
        }

        override fun refreshAllPage() {
            state = RefreshAllState()
            loadNextPage()
        }

        override fun release() {
            state = ReleasedState()
            requestDisposable?.dispose()
        }

        /**
         * Upward paging has nothing to load at offset 0, and downward paging stops once a downward
         * load came back empty. In all other cases the state changes before `loadPage` runs, so a
         * second scroll request is ignored by `PageProgress`.
         */
        override fun requestPage(extend: Boolean) {
            if (!extend && pageOffset == 0) return
            if (extend && isExhausted) return
            state = PageProgress(extend)
            viewController.showPageProgress(true, extend)
            loadPage(extend)
        }
    }

    /**
     * Выполняется загрузка страницы документов.
     */
    private inner class PageProgress(private val extend: Boolean) : State<ITEM> {
        /**
         * Set when the sync for this page reports changes; the next result then replaces the whole
         * window instead of being added to it.
         */
        private var replaceData = false
        /**
         * Sync task id reported by an empty page result; only an extend event with this id ends
         * the wait.
         */
        private var extendTaskId: String? = null

        /**
         * Besides clearing the list, the page progress at the edge being loaded has to be hidden
         * here.
         */
        override fun permissionDenied() {
            requestDisposable?.dispose()
            state = NoAccessState()
            items.clear()
            viewController.showData(false, ArrayList(items))
            viewController.showPageProgress(false, extend)
            viewController.showNoAccessEmptyView(true)
        }

        override fun refresh() {
            state = RefreshState()
            viewController.showPageProgress(false, extend)
            viewController.showRefreshProgress(true)
            refreshFirstPage()
        }

        override fun refreshAllPage() {
            state = RefreshAllState()
            viewController.showPageProgress(false, extend)
            loadNextPage()
        }

        override fun release() {
            state = ReleasedState()
            requestDisposable?.dispose()
        }

        /**
         * A non-extend event abandons the page load and reloads the whole window. A matching
         * extend event with changes reloads the window plus one more page: with 40 items and
         * pageSize 20 that is 60 items from pageOffset.
         */
        override fun onDataRefreshEvent(event: DocumentDataService.DataRefreshEvent.Refresh) {
            if (!event.isExtend) {
                viewController.showPageProgress(false, extend)
                state = RefreshAllState()
                loadNextPage()
            } else {
                extendTaskId?.takeIf { it == event.taskId }?.also {
                    if (event.hasChanges) {
                        replaceData = true
                        loadExtendedPage()
                    } else {
                        viewController.showPageProgress(false, extend)
                        state = IdleState(true)
                    }
                }
            }
        }

        /**
         * New items are appended for a downward load and prepended for an upward one. Past the
         * cap, the far end is cut: with cap 160, 150 items plus 20 is 170, so a downward load
         * drops the first 10 and adds 10 to pageOffset, while an upward load drops the last 10,
         * its pageOffset having already moved in `loadPage`.
         */
        override fun newData(data: ListResultWrapper<ITEM>) {
            if (data.result.isNotEmpty()) {
                if (replaceData) {
                    items.clear()
                    items.addAll(data.result)
                } else {
                    if (extend) items.addAll(data.result) else items.addAll(0, data.result)
                }
                if (items.size > maxItemsCount) {
                    if (extend) {
                        pageOffset += items.size - maxItemsCount
                        items.subList(0, items.size - maxItemsCount).clear()
                    } else {
                        items.subList(maxItemsCount, items.size).clear()
                    }
                }

                viewController.showPageProgress(false, extend)
                state = IdleState()
                // isFirstPage is true only when the window again starts at the top of the full
                // list.
                viewController.showData(true, ArrayList(items), isFirstPage = (pageOffset == 0))
            } else {
                // An empty page with a sync task id waits for that sync; without one, the list is
                // marked exhausted, which blocks further downward requests until some later
                // transition creates a plain IdleState.
                data.syncState?.taskId?.let {
                    extendTaskId = it
                } ?: run {
                    viewController.showPageProgress(false, extend)
                    state = IdleState(true)
                }
            }
        }

        /**
         * A failed page keeps the existing window and only reports the error as a message.
         */
        override fun fail(error: Throwable) {
            state = IdleState()
            viewController.showPageProgress(false, extend)
            viewController.showErrorMessage(error)
        }
    }

    /**
     * Список был в корректном состоянии и выполняется загрузка.
     */
    private inner class RefreshState : State<ITEM> {
        /**
         * Same role as in LoadedState: the sync task that an empty refresh result is still waiting
         * on.
         */
        private var syncTaskId: String? = null

        override fun permissionDenied() {
            requestDisposable?.dispose()
            state = NoAccessState()
            viewController.showRefreshProgress(false)
            viewController.showNoAccessEmptyView(true)
        }

        /**
         * Repeated refreshes restart the forced first-page request and stay in this state.
         */
        override fun refresh() = refreshFirstPage()

        override fun refreshAllPage() = refresh()

        override fun release() {
            state = ReleasedState()
            requestDisposable?.dispose()
        }

        /**
         * A matching event with changes forces the first page again; without changes the shown
         * list is cleared and the empty view takes over. Unmatched non-extend events reload the
         * current window.
         */
        override fun onDataRefreshEvent(event: DocumentDataService.DataRefreshEvent.Refresh) {
            syncTaskId?.takeIf { it == event.taskId }?.also {
                if (event.hasChanges) {
                    refreshFirstPage()
                } else {
                    state = EmptyState()
                    items.clear()
                    viewController.showData(false)
                    viewController.showRefreshProgress(false)
                    viewController.showEmptyView(true)
                }
            } ?: run {
                if (!event.isExtend) {
                    loadNextPage()
                }
            }
        }

        /**
         * Only the awaited sync's error clears the list and switches to the full-screen error.
         */
        override fun onDataRefreshErrorEvent(event: DocumentDataService.DataRefreshEvent.Error) {
            syncTaskId?.takeIf { it == event.taskId }?.also {
                state = ErrorState()
                items.clear()
                viewController.showData(false)
                viewController.showRefreshProgress(false)
                viewController.showEmptyError(true, event.exception)
            }
        }

        /**
         * Like the initial load, but the view is told this is a refresh, and an empty result
         * without a sync task empties the list at once.
         */
        override fun newData(data: ListResultWrapper<ITEM>) {
            if (data.result.isNotEmpty()) {
                items.clear()
                items.addAll(data.result)
                viewController.showRefreshProgress(false)
                viewController.showData(true, ArrayList(items), true)
                state = IdleState()
                if (data.result.size < pageSize) state.requestPage(true)
            } else {
                data.syncState?.taskId?.let {
                    syncTaskId = it
                } ?: run {
                    state = EmptyState()
                    items.clear()
                    viewController.showData(false)
                    viewController.showRefreshProgress(false)
                    viewController.showEmptyView(true)
                }
            }
        }

        /**
         * A failed refresh keeps the previous data on screen and only reports the error.
         */
        override fun fail(error: Throwable) {
            state = IdleState()
            viewController.showRefreshProgress(false)
            viewController.showErrorMessage(error)
        }
    }

    /**
     * Список был в корректном состоянии и выполняется загрузка всех данных.
     */
    private inner class RefreshAllState : State<ITEM> {

        /**
         * A first-page refresh takes over from the window reload and shows refresh progress.
         */
        override fun refresh() {
            state = RefreshState()
            viewController.showRefreshProgress(true)
            refreshFirstPage()
        }

        /**
         * Repeated requests restart the window reload, replacing the running request.
         */
        override fun refreshAllPage() = loadNextPage()

        override fun permissionDenied() {
            requestDisposable?.dispose()
            state = NoAccessState()
            items.clear()
            viewController.showData(false)
            viewController.showNoAccessEmptyView(true)
        }

        /**
         * The result replaces the whole window whatever its size, and no follow-up page request is
         * made.
         */
        override fun newData(data: ListResultWrapper<ITEM>) {
            when {
                data.result.isNotEmpty() -> {
                    state = IdleState()
                    items.clear()
                    items.addAll(data.result)
                    viewController.showData(true, ArrayList(items))
                    viewController.showRefreshProgress(false)
                }
                else -> {
                    state = EmptyState()
                    items.clear()
                    viewController.showData(false)
                    viewController.showEmptyView(true)
                    viewController.showRefreshProgress(false)
                }
            }
        }

        /**
         * The error is reported as a message and the current window stays as it was.
         */
        override fun fail(error: Throwable) {
            state = IdleState()
            viewController.showErrorMessage(error)
        }

        override fun release() {
            state = ReleasedState()
            requestDisposable?.dispose()
        }

        /**
         * Every non-extend event restarts the window reload; extend events are ignored.
         */
        override fun onDataRefreshEvent(event: DocumentDataService.DataRefreshEvent.Refresh) {
            if (!event.isExtend) loadNextPage()
        }
    }

    /**
     * Документы загружены и список пуст.
     * Следующая загрузка данных может вернуть заполненный список.
     */
    private inner class EmptyState : State<ITEM> {
        /**
         * The empty view is hidden so that only the no-access view remains.
         */
        override fun permissionDenied() {
            requestDisposable?.dispose()
            state = NoAccessState()
            viewController.showEmptyView(false)
            viewController.showNoAccessEmptyView(true)
        }

        /**
         * Leaving the empty list goes back through LoadedState, so an empty result can again wait
         * for a sync task.
         */
        override fun refresh() {
            state = LoadedState()
            viewController.showEmptyView(false)
            viewController.showEmptyProgress(true)
            refreshFirstPage()
        }

        override fun refreshAllPage() = refresh()

        override fun release() {
            state = ReleasedState()
            requestDisposable?.dispose()
        }

        /**
         * A non-extend event can fill the list, so it is handled like a first load without
         * forcing.
         */
        override fun onDataRefreshEvent(event: DocumentDataService.DataRefreshEvent.Refresh) {
            if (!event.isExtend) {
                state = LoadedState()
                loadNextPage()
            }
        }
    }

    /**
     * Невозможно загрузить документы.
     * Бизнес логика позволит повторить загрузку документов.
     */
    private inner class ErrorState : State<ITEM> {

        /**
         * Hides the error view before showing the no-access view, so the two never show together.
         */
        override fun permissionDenied() {
            requestDisposable?.dispose()
            state = NoAccessState()
            viewController.showEmptyError(false)
            viewController.showNoAccessEmptyView(true)
        }

        /**
         * A retry goes through LoadedState with the empty progress, the same way as the first
         * load.
         */
        override fun refresh() {
            state = LoadedState()
            viewController.showEmptyError(false)
            viewController.showEmptyProgress(true)
            refreshFirstPage()
        }

        override fun refreshAllPage() = refresh()

        override fun release() {
            state = ReleasedState()
            requestDisposable?.dispose()
        }
    }

    /**
     * Доступ к списку запрещен.
     * Список пуст.
     */
    private inner class NoAccessState : State<ITEM> {
        /**
         * Access coming back starts a load like the first one, with the window emptied so no rows
         * from before the denial remain.
         */
        override fun permissionAdmit() {
            state = LoadedState()
            viewController.showNoAccessEmptyView(false)
            viewController.showEmptyProgress(true)
            items.clear()

            // pageOffset is reset here, so loadNextPage requests at least pageSize items from the
            // start of the list.
            pageOffset = 0
            // Loads without forcing, unlike `refreshFirstPage`.
            loadNextPage()
        }

        override fun release() {
            state = ReleasedState()
            requestDisposable?.dispose()
        }
    }

    /**
     * Состояние означает прекращение обработки событий.
     */
    private inner class ReleasedState : State<ITEM>

    // endregion

    // region PUBLIC

    /**
     * Доступ к списку разрешен.
     * Список имеет пустое представление 'Нет доступа'.
     */
    fun permissionAdmit() {
        /**
         * The state reacts before events are subscribed, so an event cannot arrive while the
         * no-access state is still current.
         */
        state.permissionAdmit()
        trackEvents(true)
    }

    /**
     * Запрет доступа к списку.
     * Список имеет пустое представление 'Нет доступа'.
     */
    fun permissionDenied() {
        // After this, refresh events stop arriving until events are tracked again.
        state.permissionDenied()
        trackEvents(false)
    }

    /**
     * Получены данные для фильтрации.
     * Список должен быть загружен заного.
     */
    fun refresh(filter: FILTER) {
        // The filter is stored before the state reacts, because every loader reads `mFilter`. In
        // states without a refresh handler it is only stored, and the next load uses it.
        this.mFilter = filter
        state.refresh()
    }

    /**
     * Получен запрос на обновление всех данных списка.
     */
    fun refreshAllPage() {
        // Reloads the whole current window in loaded states; states that hold no data treat it
        // like a refresh.
        state.refreshAllPage()
    }

    /**
     * Вызвать при освобождении ресурсов.
     */
    fun release() {
        // Events are cut off first, then the state disposes the running request and becomes inert.
        unsubscribeFromRefreshEvents()
        state.release()
    }

    /**
     * Была прокрутка списка. Проверим если нужно дозагрузить страницу.
     *
     * @param extend Расширение вниз?
     */
    fun requestPage(extend: Boolean) {
        // Only IdleState acts on this; every other state ignores scroll requests.
        state.requestPage(extend)
    }


    /**
     * Subscribing twice is harmless, because `subscribeToRefreshEvents` checks for an existing
     * subscription.
     */
    fun trackEvents(subscribe: Boolean) {
        if (subscribe) {
            subscribeToRefreshEvents()
        } else {
            unsubscribeFromRefreshEvents()
        }
    }

    /**
     * Обработчик результата
     */
    private fun handleNewData(data: ListResultWrapper<ITEM>) {
        state.newData(data)
    }

    /**
     * Обработчик ошибки загрузки списка документов.
     */
    private fun handleFailure(error: Throwable) {
        state.fail(error)
    }

    /**
     * Обработчик изменений данных
     */
    private fun handleRefreshEvent(event: DocumentDataService.DataRefreshEvent) {
        // Unknown events are dropped.
        when (event) {
            is DocumentDataService.DataRefreshEvent.Refresh -> state.onDataRefreshEvent(event)
            is DocumentDataService.DataRefreshEvent.Error -> state.onDataRefreshErrorEvent(event)
            DocumentDataService.DataRefreshEvent.Unknown -> {}
        }
    }

    /**
     * Выполнить загрузку списка документов.
     *
     * @param filter Фильтр.
     * @param isForce Нужно ли пороверать изменения.
     */
    private fun loadData(filter: FILTER, isForce: Boolean) {
        // Disposing first keeps at most one request alive. The same `mFilter` object is passed
        // each time and changed again by later loads.
        requestDisposable?.dispose()
        requestDisposable = requestFactory(filter, isForce)
            .subscribe({ handleNewData(it) }, { handleFailure(it) })
    }

    /**
     * Загрузить первую страницу списка.
     */
    private fun refreshFirstPage() {
        // Resets the window start to the top. The request asks for one page and sets isForce to
        // true.
        pageOffset = 0
        mFilter.offset = 0
        mFilter.count = pageSize.toLong()
        loadData(mFilter, true)
    }

    /**
     * Загрузить страницу списка.
     * @param extend Можно ли подгружать вниз.
     * @param count Количество документов.
     */
    private fun loadPage(extend: Boolean, count: Int = pageSize) {
        // Downward loads keep pageOffset and ask for the items after the window: pageOffset 40
        // with 60 items gives offset 100 and count 20. Upward loads move pageOffset back by count,
        // 40 becoming 20, unless fewer than count items lie above; then the call repeats with
        // count equal to pageOffset, so pageOffset 5 gives offset 0 and count 5.
        pageOffset = when {
            extend -> pageOffset
            pageOffset < count -> {
                loadPage(false, pageOffset)
                return
            }
            else -> pageOffset - count
        }

        mFilter.offset = (pageOffset + if (extend) items.size else 0).toLong()
        mFilter.count = count.toLong()
        loadData(mFilter, true)
    }

    /**
     * Загрузить страницу списка.
     */
    private fun loadNextPage() {
        // Reloads the whole current window, and at least one page: 45 items with pageSize 20 gives
        // count 45 from pageOffset, without forcing.
        mFilter.offset = pageOffset.toLong()
        mFilter.count = (if (items.size > pageSize) items.size else pageSize).toLong()
        loadData(mFilter, false)
    }

    /**
     * Загрузить страницу списка.
     */
    private fun loadExtendedPage() {
        // Requests the current window plus one more page from pageOffset, or two pages when the
        // window is empty.
        mFilter.offset = pageOffset.toLong()
        mFilter.count = ((if (items.size > 0) items.size else pageSize) + pageSize).toLong()
        loadData(mFilter, false)
    }

    /**
     * Подписаться на refresh event
     */
    private fun subscribeToRefreshEvents() {
        // Events are handled on the Android main thread, so state changes caused by events happen
        // there.
        if (eventDisposable == null) {
            eventDisposable = subscribeDataRefreshEvents
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { handleRefreshEvent(it) }
        }
    }

    private fun unsubscribeFromRefreshEvents() {
        // The field is reset to null so a later `subscribeToRefreshEvents` call can subscribe
        // again.
        eventDisposable?.dispose()
        eventDisposable = null
    }

    // endregion
}
