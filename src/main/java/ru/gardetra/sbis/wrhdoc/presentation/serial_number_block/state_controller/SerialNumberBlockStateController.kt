/*
 * Runs a paged block of serial numbers as a state machine: each public call is forwarded to the
 * current `State`, which reassigns `state`, switches view indicators and starts a request.
 * Requests go through `requestData` on the io scheduler and come back on the main thread into
 * `state.newData` or `state.fail`. A non-empty result is passed to `transformItems`, whose output
 * reaches `state.completeTransformation`. `items` holds a sliding window whose first element sits
 * at absolute position `offset`, and forward or backward page loads trim it to `maxPages` pages.
 * Before each request the shared `filter` is updated in place with `offset` and `count`.
 */
package ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.state_controller

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.SerialNumber
import ru.gardetra.sbis.wrhdoc.domain.SchedulersProvider
import ru.gardetra.sbis.wrhdoc.domain.serial_number.SerialNumberDataService
import ru.gardetra.sbis.wrhdoc.domain.serial_number.SerialNumberFilter
import ru.gardetra.sbis.wrhdoc.presentation.detail.model.DocumentIdentifier
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.model.SerialNumberGroupData
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.transformer.SerialNumberItemTransformer
import kotlin.math.ceil

/**
 * Контроллер состояния блока СН.
 *
 * Обеспечивает загрузку данных блока и перевод их в группы для отображения в адаптере.
 */
internal class SerialNumberBlockStateController constructor(
    private val dataService: SerialNumberDataService,
    private val schedulers: SchedulersProvider,
    private var filter: SerialNumberFilter,
    private val pageSize: Int,
    private val maxPages: Int,
    private val view: ViewController
) {
    /**
     * Starts as `IdleState`. Transitions reassign this field before starting work, so callbacks
     * that read `state` later reach the new state.
     */
    private var state: State = IdleState()
    /**
     * Subscription of the running data request. `requestData` disposes it and `pageDisposable`
     * before every new request, so an older answer cannot arrive after a newer request has
     * started.
     */
    private var dataDisposable: Disposable? = null
    /**
     * Subscription of the running item transformation started by `transformItems`.
     */
    private var pageDisposable: Disposable? = null
    /**
     * A null value means no event subscription. `subscribeEvents` relies on this to skip a second
     * subscription, and `unsubscribeEvents` resets it to null.
     */
    private var eventDisposable: Disposable? = null
    /**
     * The loaded window of serial numbers, in the order the service returned them. The element at
     * index 0 has absolute position `offset`.
     */
    private val items: MutableList<SerialNumber> = mutableListOf()

    /**
     * Absolute index of `items[0]` in the full list. `reloadFirstPage` sets it to 0, a backward
     * page request lowers it, and trimming after a forward page raises it.
     */
    private var offset: Int = 0
    /**
     * Recomputed only when the window starts at 0, from whether the first item is a package. Later
     * windows that do not start at the top reuse the last value.
     */
    private var packageMode: Boolean = false

    /** Загрузить новую страницу в адаптер. */
    fun loadNewPage(forward: Boolean) = state.loadNewPage(forward)

    /** Обновить данные с новым фильтром. */
    fun refresh(filter: SerialNumberFilter) {
        // Stored before delegating, because `reloadFirstPage`, `requestPage` and `refreshData`
        // write into and send this field, not the argument.
        this.filter = filter
        state.refresh()
    }

    /** Обновить данные. */
    fun refreshAllPage(isListRequest: Boolean = false) = state.refreshAllPage(isListRequest)

    /** Освободить контроллер. */
    fun release() {
        // Events are dropped first so that a refresh event cannot restart loading after release.
        // `ReleasedState` then keeps the default no-op for every method.
        unsubscribeEvents()
        state.release()
    }

    /** Отслеживать события обновления данных с разных экранов. */
    fun trackEvents(enable: Boolean, documentIdentifier: DocumentIdentifier) {
        // A second enabling call keeps the existing subscription, because `subscribeEvents`
        // returns early, and its identifier is not used.
        if (enable) {
            subscribeEvents(documentIdentifier)
        } else {
            unsubscribeEvents()
        }
    }

    /** Состояние контроллера блока. */
    private interface State {
        /** Новые данные. */
        fun newData(list: List<SerialNumber>, hasMore: Boolean, packageSize: Int) = Unit

        /** Завершить преобразование. */
        fun completeTransformation(data: SerialNumberGroupData) = Unit

        /** Загрузить страницу. */
        fun loadNewPage(forward: Boolean) = Unit

        /** Обновить. */
        fun refresh() = Unit

        /** Обновить все загруженные страницы. */
        fun refreshAllPage(isListRequest: Boolean = false) = Unit

        /** Освободить контроллер. */
        fun release() = Unit

        /** Обработать ошибку. */
        fun fail(throwable: Throwable) = Unit
    }

    /** Начальное состояние. */
    private inner class IdleState : State {

        /**
         * `forward` is ignored here, and the first load always starts from position 0 with the
         * full-screen progress shown.
         */
        override fun loadNewPage(forward: Boolean) {
            state = InitialLoadingState()

            view.showEmptyProgress(show = true)

            reloadFirstPage()
        }

        /**
         * Before any data exists, a refresh of either kind is the same as the first load.
         */
        override fun refresh() = loadNewPage(true)

        override fun refreshAllPage(isListRequest: Boolean) = loadNewPage(true)

        override fun release() {
            state = ReleasedState()

            pageDisposable?.dispose()
            dataDisposable?.dispose()
        }
    }

    /** Состояние начальной загрузки. */
    private inner class InitialLoadingState : State {

        /**
         * A non-empty answer replaces the window, and `DataLoadedState` receives the transformed
         * result. An empty answer hides the progress, shows empty data and goes to `EmptyState`
         * without transforming anything.
         */
        override fun newData(list: List<SerialNumber>, hasMore: Boolean, packageSize: Int) {
            if (list.isNotEmpty()) {
                items.clear()
                items.addAll(list)

                state = DataLoadedState(hasMore = hasMore)

                transformItems(packageSize = packageSize)
            } else {
                items.clear()

                view.showEmptyProgress(show = false)
                view.showData(show = false, list = SerialNumberGroupData.EMPTY, hasMore = false, isFirstPage = true)

                state = EmptyState()
            }
        }

        /**
         * With no data yet on screen, a failure replaces the block with the full-screen error and
         * hides both progress indicators.
         */
        override fun fail(throwable: Throwable) {
            state = ErrorState()

            view.showEmptyProgress(show = false)
            view.showRefreshProgress(show = false)
            view.showEmptyError(show = true, error = throwable)
        }

        /**
         * This restarts the request without changing state. `requestData` disposes the earlier
         * request, so only the newest answer arrives.
         */
        override fun refresh() = reloadFirstPage()

        /**
         * This stays in the initial state and requests from the current `offset`, with `count` at
         * least `pageSize`.
         */
        override fun refreshAllPage(isListRequest: Boolean) = refreshData(isListRequest)

        override fun release() {
            state = ReleasedState()

            pageDisposable?.dispose()
            dataDisposable?.dispose()
        }
    }

    /** Состояние ошибки. */
    private inner class ErrorState : State {

        /**
         * The error is hidden and the full-screen progress shown before retrying from the first
         * page.
         */
        override fun refresh() {
            state = InitialLoadingState()

            view.showEmptyError(show = false, error = null)
            view.showEmptyProgress(show = true)

            reloadFirstPage()
        }

        override fun refreshAllPage(isListRequest: Boolean) = refresh()

        override fun release() {
            state = ReleasedState()

            dataDisposable?.dispose()
        }
    }

    /** Состояние пустых данных. */
    private inner class EmptyState : State {

        /**
         * The empty stub is hidden and replaced by the full-screen progress while the first page
         * reloads.
         */
        override fun refresh() {
            state = InitialLoadingState()

            view.showEmptyView(show = false)
            view.showEmptyProgress(show = true)

            reloadFirstPage()
        }

        override fun refreshAllPage(isListRequest: Boolean) = refresh()

        override fun release() {
            state = ReleasedState()

            pageDisposable?.dispose()
            dataDisposable?.dispose()
        }
    }

    /** Состояние загруженных данных. */
    private inner class DataLoadedState(private val hasMore: Boolean) : State {

        /**
         * The first page is shown with `isFirstPage = true`. `DataState` keeps the server's
         * `hasMore`, which decides whether forward paging is allowed.
         */
        override fun completeTransformation(data: SerialNumberGroupData) {
            view.showData(show = true, list = data, hasMore = false, isFirstPage = true)
            view.showEmptyProgress(show = false)

            state = DataState(hasMore)
        }

        /**
         * The data request has already succeeded here, so this failure comes from the
         * transformation, whose error handler was bound while this state was current.
         */
        override fun fail(throwable: Throwable) {
            state = ErrorState()

            view.showEmptyProgress(show = false)
            view.showRefreshProgress(show = false)
            view.showEmptyError(show = true, error = throwable)
        }

        override fun refresh() {
            state = InitialLoadingState()

            reloadFirstPage()
        }

        /**
         * `refreshData` keeps the current `offset` and the window size, so the same pages are
         * requested again.
         */
        override fun refreshAllPage(isListRequest: Boolean) {
            state = RefreshAllPagesState()

            refreshData(isListRequest)
        }

        override fun release() {
            state = ReleasedState()

            pageDisposable?.dispose()
            dataDisposable?.dispose()
        }
    }

    /** Состояние данных. */
    private inner class DataState(private val hasMore: Boolean) : State {

        /**
         * The two guards stop paging at both ends. Backward at offset 0 has nothing before it, and
         * forward stops once the server reported no more items. For example, `loadNewPage(false)`
         * with `offset` 0 does nothing.
         */
        override fun loadNewPage(forward: Boolean) {
            if (offset == 0 && !forward) return
            if (forward && !hasMore) return

            state = PageLoadingState(forward)

            view.showPageProgress(show = true, forward = forward)

            requestPage(forward = forward)
        }

        /**
         * The list stays visible with only the refresh indicator. `RefreshingState` captures
         * `offset` at construction, before `reloadFirstPage` sets it to 0.
         */
        override fun refresh() {
            state = RefreshingState()

            view.showRefreshProgress(show = true)

            reloadFirstPage()
        }

        override fun refreshAllPage(isListRequest: Boolean) {
            state = RefreshAllPagesState()

            refreshData(isListRequest)
        }

        override fun release() {
            state = ReleasedState()

            pageDisposable?.dispose()
            dataDisposable?.dispose()
        }
    }

    /** Состояние загрузки страницы. */
    private inner class PageLoadingState(private val forward: Boolean) : State {
        /** Offset of the window before requestPage moves it. */
        private val previousOffset = offset

        /**
         * Forward pages are appended and backward pages prepended. Example with `pageSize` 20 and
         * `maxPages` 3: 60 items plus a forward page give 80, so `pageCount` is 4. One page is
         * removed, `offset` goes up by 20, and the first 20 items are dropped.
         */
        override fun newData(list: List<SerialNumber>, hasMore: Boolean, packageSize: Int) {
            if (forward) {
                items.addAll(list)
            } else if (!forward) {
                items.addAll(0, list)
            }

            // `ceil` counts a partial page as a whole page. With `pageSize` 20, 61 items give 4
            // pages, not 3.
            val pageCount = ceil(items.size.toDouble() / pageSize).toInt()
            if (pageCount > maxPages) {
                if (forward) {
                    val removePages = pageCount - maxPages

                    // `offset` is raised by exactly the number of removed items, so it still names
                    // the absolute position of the new `items[0]`.
                    offset += removePages * pageSize
                    items.subList(0, removePages * pageSize).clear()
                } else if (!forward) {
                    // After a backward page the tail beyond `maxPages * pageSize` items is
                    // dropped. `offset` stays as is, because `requestPage` already moved it before
                    // the request.
                    items.subList(maxPages * pageSize, items.size).clear()
                }
            }

            // The state is set before `transformItems`, because that method binds the result and
            // error handlers to the state that is current when it subscribes.
            state = PageLoadedState(forward = forward, hasMore = hasMore)

            transformItems(packageSize = packageSize)
        }

        /**
         * This restores the offset that `requestPage` lowered for a backward page. `items` are
         * unchanged, and `hasMore` is set to true so that forward paging can be tried again.
         */
        override fun fail(throwable: Throwable) {
            state = DataState(hasMore = true)
            offset = previousOffset

            view.showPageProgress(show = false, forward = forward)
            view.showError(throwable)
        }

        /**
         * The page indicator is replaced by the refresh indicator, and `RefreshingState` remembers
         * the current `offset` before the reload zeroes it.
         */
        override fun refresh() {
            state = RefreshingState()

            view.showPageProgress(show = false, forward = forward)
            view.showRefreshProgress(show = true)

            reloadFirstPage()
        }

        override fun refreshAllPage(isListRequest: Boolean) {
            state = RefreshAllPagesState()

            view.showPageProgress(show = false, forward = forward)

            refreshData(isListRequest)
        }

        override fun release() {
            state = ReleasedState()

            pageDisposable?.dispose()
            dataDisposable?.dispose()
        }
    }

    /** Состояние загруженной страницы. */
    private inner class PageLoadedState(
        private val forward: Boolean,
        private val hasMore: Boolean
    ) : State {

        /**
         * `isFirstPage` is true only when the window starts at position 0. After trimming past the
         * first page it becomes false.
         */
        override fun completeTransformation(data: SerialNumberGroupData) {
            state = DataState(hasMore = hasMore)

            view.showPageProgress(show = false, forward = forward)
            view.showData(show = true, list = data, hasMore = false, isFirstPage = offset == 0)
        }

        /**
         * Transformation failed after the page was merged. Items stay merged, and only the page
         * indicator and an error are shown.
         */
        override fun fail(throwable: Throwable) {
            state = DataState(hasMore = hasMore)

            view.showPageProgress(show = false, forward = forward)
            view.showError(throwable)
        }

        override fun refresh() {
            state = RefreshingState()

            view.showPageProgress(show = false, forward = forward)
            view.showRefreshProgress(show = true)

            reloadFirstPage()
        }

        override fun refreshAllPage(isListRequest: Boolean) {
            state = RefreshAllPagesState()

            view.showPageProgress(show = false, forward = forward)

            refreshData(isListRequest)
        }

        override fun release() {
            state = ReleasedState()

            pageDisposable?.dispose()
            dataDisposable?.dispose()
        }
    }

    /** Состояние обновления данных с сохранением кол-ва загруженных страниц. */
    private inner class RefreshAllPagesState : State {

        /**
         * The refreshed window replaces `items` at the unchanged `offset`. An empty answer clears
         * everything and shows the empty stub instead.
         */
        override fun newData(list: List<SerialNumber>, hasMore: Boolean, packageSize: Int) {
            if (list.isNotEmpty()) {
                items.clear()
                items.addAll(list)

                state = RefreshDataState(hasMore = hasMore)

                transformItems(packageSize = packageSize)
            } else {
                state = EmptyState()

                items.clear()
                view.showData(show = false, list = SerialNumberGroupData.EMPTY, hasMore = false, isFirstPage = offset == 0)
                view.showEmptyView(show = true)
                view.showRefreshProgress(show = false)
            }
        }

        /**
         * `refreshData` did not change `items` or `offset`, so the old window stays valid and only
         * an error is shown.
         */
        override fun fail(throwable: Throwable) {
            state = DataState(hasMore = true)

            view.showError(throwable)
        }

        override fun refresh() {
            state = RefreshingState()

            view.showRefreshProgress(show = true)

            reloadFirstPage()
        }

        /**
         * A repeated request restarts the refresh, and the earlier one is disposed by
         * `requestData`.
         */
        override fun refreshAllPage(isListRequest: Boolean) = refreshData(isListRequest)

        override fun release() {
            state = ReleasedState()

            pageDisposable?.dispose()
            dataDisposable?.dispose()
        }
    }

    /** Состояние загруженных данных обновления, которые будут переданы в адаптер. */
    private inner class RefreshDataState(private val hasMore: Boolean) : State {

        /**
         * The refreshed window is shown, and the refresh indicator is hidden.
         */
        override fun completeTransformation(data: SerialNumberGroupData) {
            state = DataState(hasMore = hasMore)

            view.showData(show = true, list = data, hasMore = false, isFirstPage = offset == 0)
            view.showRefreshProgress(show = false)
        }

        override fun fail(throwable: Throwable) {
            state = DataState(hasMore = hasMore)

            view.showError(throwable)
        }

        override fun refresh() {
            state = RefreshingState()

            view.showRefreshProgress(show = true)

            reloadFirstPage()
        }

        override fun refreshAllPage(isListRequest: Boolean) {
            state = RefreshAllPagesState()

            refreshData(isListRequest)
        }

        override fun release() {
            state = ReleasedState()

            pageDisposable?.dispose()
            dataDisposable?.dispose()
        }
    }

    /** Состояние обновления. */
    private inner class RefreshingState : State {
        /** Offset of the window that stays shown until the reload succeeds. */
        private val previousOffset = offset

        /**
         * `reloadFirstPage` already set `offset` to 0, so the new first page replaces the old
         * window.
         */
        override fun newData(list: List<SerialNumber>, hasMore: Boolean, packageSize: Int) {
            if (list.isNotEmpty()) {
                items.clear()
                items.addAll(list)

                state = RefreshLoadedState(hasMore = hasMore)

                transformItems(packageSize = packageSize)
            } else {
                state = EmptyState()

                items.clear()
                view.showData(show = false, list = SerialNumberGroupData.EMPTY, hasMore = false, isFirstPage = offset == 0)

                view.showRefreshProgress(show = false)
                view.showEmptyView(show = true)
            }
        }

        /**
         * This restores the offset captured before `reloadFirstPage` zeroed it. `items` still hold
         * the old window, so the shown list and `offset` agree again.
         */
        override fun fail(throwable: Throwable) {
            state = DataState(hasMore = true)
            offset = previousOffset

            view.showRefreshProgress(show = false)
            view.showError(throwable)
        }

        /**
         * This state is kept, so `previousOffset` still holds the offset from before the first
         * refresh.
         */
        override fun refresh() = reloadFirstPage()

        /**
         * In this state a same-offset refresh becomes a reload from the first page.
         */
        override fun refreshAllPage(isListRequest: Boolean) = refresh()

        override fun release() {
            state = ReleasedState()

            pageDisposable?.dispose()
            dataDisposable?.dispose()
        }
    }

    /** Состояние обновленных данных. */
    private inner class RefreshLoadedState(private val hasMore: Boolean) : State {

        /**
         * The refresh indicator is hidden, the new first page is shown, and paging continues with
         * the server's `hasMore`.
         */
        override fun completeTransformation(data: SerialNumberGroupData) {
            view.showRefreshProgress(show = false)
            view.showData(show = true, list = data, hasMore = true, isFirstPage = offset == 0)

            state = DataState(hasMore)
        }

        override fun fail(throwable: Throwable) {
            state = DataState(hasMore)

            view.showRefreshProgress(show = false)
            view.showError(throwable)
        }

        override fun refresh() {
            state = RefreshingState()

            reloadFirstPage()
        }

        /**
         * A refresh of all pages here reloads from the first page and does not keep the window.
         */
        override fun refreshAllPage(isListRequest: Boolean) {
            state = RefreshingState()

            reloadFirstPage()
        }

        override fun release() {
            state = ReleasedState()

            pageDisposable?.dispose()
            dataDisposable?.dispose()
        }
    }

    /** Освобожденное состояние. */
    private inner class ReleasedState : State

    /** Обеспечивает загрузку данных в адаптер. */
    private fun requestData(filter: SerialNumberFilter, isListRequest: Boolean = false) {
        // Both subscriptions are dropped, so neither a stale data answer nor a stale
        // transformation reaches the state that the new request belongs to.
        dataDisposable?.dispose()
        pageDisposable?.dispose()

        // `reloadFirstPage` passes `isListRequest = true` and `requestPage` uses the default
        // false. `refreshData` passes its argument through, which is false for refresh events. The
        // success lambda reads `state` when the answer arrives, while `state::fail` is bound to
        // the state current at subscription.
        val observable =
            (if (isListRequest) dataService.listRx(filter) else dataService.refreshRx(filter))
                .map { it.toTriple() }
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.mainThread())

        // Ошибка обрабатывается состоянием, действовавшим на момент запроса.
        dataDisposable = observable.subscribe({ (list, hasMore, packageSize) ->
            state.newData(list, hasMore, packageSize)
        }, state::fail)
    }

    /** Подписаться на события с других экранов. */
    private fun subscribeEvents(identifier: DocumentIdentifier) {
        // An active subscription is kept, so enabling twice does not deliver each event twice.
        if (eventDisposable != null) return

        // Events are delivered on the Android main thread, the same thread that handles data
        // callbacks, so `state` changes only there.
        eventDisposable = dataService.subscribeDataRefreshEvents(identifier.docUUID, identifier.documentType)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                onDataRefreshEvent(it)
            }
    }

    /** Отписаться от событий. */
    private fun unsubscribeEvents() {
        eventDisposable?.dispose()
        eventDisposable = null
    }

    /**
     * Обработка событий обновления данных с других экранов.
     * При обновлении данных или окончании синхронизации с изменениями выполняет обновление всех страниц.
     */
    private fun onDataRefreshEvent(event: SerialNumberDataService.DataRefreshEvent) {
        // A plain refresh always reloads all pages, and a sync stop does so only when it reports
        // changes. Other events are ignored. The default `isListRequest` false makes `requestData`
        // use `refreshRx`.
        when (event) {
            is SerialNumberDataService.DataRefreshEvent.Refresh -> state.refreshAllPage()
            is SerialNumberDataService.DataRefreshEvent.SyncStop -> if (event.hasChanges) state.refreshAllPage()
            else -> Unit
        }
    }

    /** Перезагрузить с нуля. */
    private fun reloadFirstPage() {
        // The controller offset and the filter are both reset, so the request covers positions 0
        // to `pageSize - 1`.
        offset = 0

        filter.apply {
            this.offset = 0L
            this.count = pageSize.toLong()
        }

        requestData(filter, isListRequest = true)
    }

    /** Запросить новых данных постранично. */
    private fun requestPage(forward: Boolean) {
        // Backward example with `pageSize` 20: `offset` 30 becomes 10, and positions 10 to 29 are
        // requested. With `offset` 15, `count` becomes 15 and `offset` 0, so positions 0 to 14 are
        // requested. Forward requests start after the window: with `offset` 20 and 60 items, the
        // request starts at 80.
        var count = pageSize

        if (!forward) {
            if (offset < pageSize) {
                count = offset
                offset = 0
            } else {
                offset -= pageSize
            }
        }

        filter.apply {
            this.offset = (this@SerialNumberBlockStateController.offset + if (forward) items.size else 0).toLong()
            this.count = count.toLong()
        }

        requestData(filter)
    }

    /** Перезагрузить с сохранением кол-ва загруженных страниц. */
    private fun refreshData(isListRequest: Boolean) {
        // The whole loaded window is requested again from its start, but never less than one page.
        // With `pageSize` 20, 45 items request 45 and 5 items request 20.
        filter.apply {
            this.offset = this@SerialNumberBlockStateController.offset.toLong()
            this.count = items.size.coerceAtLeast(pageSize).toLong()
        }

        requestData(filter, isListRequest)
    }

    /** Преобразовать данные. */
    private fun transformItems(packageSize: Int) {
        // The previous transformation is dropped, so only the result for the latest `items`
        // reaches `completeTransformation`.
        pageDisposable?.dispose()

        if (offset == 0) packageMode = items.firstOrNull()?.isPackage == true

        // `toMutableList` copies the window, so work on the io thread does not read `items` while
        // the main thread changes it.
        val observable =
            Single.just(items.toMutableList())
                .compose(SerialNumberItemTransformer(offset, packageMode, packageSize))
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.mainThread())

        // Результат и ошибка обрабатываются состоянием, действовавшим на момент запуска преобразования.
        pageDisposable = observable.subscribe(state::completeTransformation, state::fail)
    }

    /** Вью контроллера состояния. */
    internal interface ViewController {
        /** Отображать элементы из дата-сета. */
        fun showData(show: Boolean, list: SerialNumberGroupData, hasMore: Boolean, isFirstPage: Boolean) = Unit

        /** Отображать прогресс заполнения пустых данных. */
        fun showEmptyProgress(show: Boolean) = Unit

        /** Отображать ошибку заполнения пустых данных. */
        fun showEmptyError(show: Boolean, error: Throwable?) = Unit

        /** Отображать заглушку пустых данных. */
        fun showEmptyView(show: Boolean) = Unit

        /** Показать прогресс загрузки страниц. */
        fun showPageProgress(show: Boolean, forward: Boolean) = Unit

        /** Отображать прогресс обновления данных. */
        fun showRefreshProgress(show: Boolean) = Unit

        /** Отобразить ошибку. */
        fun showError(throwable: Throwable) = Unit
    }

    /** Вспомогательные конструкции. */
    companion object {
        /** Трансформер результата загрузки в тройку образцов данных. */
        private fun SerialNumberDataService.ListResultWrapper<SerialNumber>.toTriple() = Triple(
            first = this.result,
            second = this.haveMore,
            third = this.countOfLastPackage ?: 0
        )
    }
}
