/*
 * Drives a paged list through a state machine. Public calls such as refresh, loadNewPage,
 * refreshAllPage and the permission changes are forwarded to the current State object. That object
 * may replace the state, toggle views through ViewController and start a request built by
 * requestFactory from a Filter whose offset and count come from pageSize and pageIndex. Only one
 * subscription is kept, because each new request disposes the previous one. Results return through
 * onSuccess or onError to whichever state is current at that moment, and that state merges them
 * into currentData and picks the next state.
 */
package ru.gardetra.sbis.commonstorekeeper.presentation.arch

import io.reactivex.Single
import io.reactivex.disposables.Disposable
import ru.gardetra.sbis.catalog_decl.catalog.ListResultWrapper
import ru.gardetra.sbis.commonstorekeeper.data.Filter

/**
 * State machine of a paged list.
 */
class StateController<T: Any, FILTER: Filter>(
        val requestFactory: (FILTER) -> Single<ListResultWrapper<T>>,
        val viewController: ViewController<T>,
        private val pageSize: Long = 0L
) {

    /**
     * Callbacks the states use to update the screen. The methods with empty bodies are optional,
     * while showEmptyError, showEmptyView, showData and showErrorMessage must be implemented.
     */
    interface ViewController<T> {
        fun showEmptyProgress(show: Boolean) {}
        fun showEmptyError(show: Boolean, error: Throwable? = null)
        fun showEmptyView(show: Boolean)
        fun showPageProgress(show: Boolean) {}
        /**
         * Called after a further page is appended: allData is the whole list including the new
         * rows, and newPageData holds only the rows of this page.
         */
        fun showNewPageData(allData: MutableList<out T>, newPageData: MutableList<out T>) {}
        fun showRefreshProgress(show: Boolean) {}
        /**
         * States pass currentData itself here. animate is true only after a pull refresh or when
         * the first item arrives from another source into an empty list.
         */
        fun showData(show: Boolean, data: List<T> = listOf(), animate: Boolean = false)
        fun showErrorMessage(error: Throwable)
        fun showNoAccessEmptyView(show: Boolean) {}
    }

    /**
     * Every controller starts as Initial, and only the states themselves replace it, so a public
     * call has an effect only if the current state overrides it.
     */
    private var state: State<T, FILTER> = Initial()
    /**
     * Number of pages already held in currentData, which is also the index of the next page that
     * loadPage fetches. With pageSize 20 and pageIndex 2, rows 0 to 39 are loaded and the next
     * request starts at offset 40.
     */
    private var pageIndex = 0
    /**
     * Accumulated rows of all loaded pages; this same list object is handed to the view.
     */
    val currentData = mutableListOf<T>()
    /**
     * The single live subscription. It is replaced in startRequest and disposed on permission
     * denial and release, so its result is not delivered afterwards.
     */
    private var pendingRequest: Disposable? = null

    private fun onSuccess(filter: FILTER, result: ListResultWrapper<T>) {
        // An empty page that still reports more data is skipped without telling the state. For
        // example, an empty page 0 with haveMore moves to page 1; if page 1 has rows,
        // FirstPageLoading then bumps pageIndex to 2, which matches the two pages consumed.
        if(result.result.isEmpty() && result.haveMore)
            loadPage(++pageIndex, filter)
        else state.newData(result)
    }

    /**
     * States without a fail override ignore the error, leaving any progress view as it is.
     */
    private fun onError(error: Throwable) = state.fail(error)

    /**
     * Only AllPagesLoaded and EmptyState accept outside items, so an item added while more pages
     * remain, or while loading, is dropped.
     */
    fun addFromAnotherSource(obj: T) = state.addFromAnotherSource(obj)

    private fun startRequest(filter: FILTER) {
        // Disposing first means a result for an older page or filter can no longer arrive after
        // the new request starts.
        pendingRequest?.dispose()
        // No scheduler is applied here, so the callbacks and the view calls they trigger run on
        // whichever thread the Single emits on.
        pendingRequest = requestFactory(filter).subscribe(
                { result -> onSuccess(filter, result) },
                { throwable -> onError(throwable) }
        )
    }

    /**
     * Re-requests every page loaded so far in one request: pageSize 20 and pageIndex 3 give offset
     * 0 and count 60. The passed filter is mutated, and pageIndex stays unchanged, so Loaded can
     * swap currentData for the result.
     */
    internal fun loadFirstPage(filter: FILTER) {
        with(filter) {
            offset = 0
            count = (pageSize * pageIndex)
        }
        startRequest(filter)
    }

    /**
     * Requests exactly one page: pageSize 20 and pageIndex 2 give offset 40 and count 20. The
     * parameter shadows the field, and the filter object is changed in place before requestFactory
     * gets it.
     */
    internal fun loadPage(pageIndex: Int, filter: FILTER) {
        with(filter) {
            offset = (pageSize * pageIndex)
            count = pageSize
        }
        startRequest(filter)
    }

    ////// методы выполняющие переход между состояниями //////

    fun loadNewPage(filter: FILTER) = state.loadNewPage(filter)
    /**
     * Only NoAccess reacts, by starting a fresh first-page load.
     */
    fun permissionAdmit(filter: FILTER) = state.permissionAdmit(filter)
    /**
     * NoAccess and Released ignore this call. Every other state cancels the pending request, hides
     * what it showed and switches to NoAccess.
     */
    fun permissionDenied() = state.permissionDenied()
    /**
     * NoAccess and Released ignore this call. In the other states it issues a single-page request,
     * starting from page 0 whenever a loading state is entered.
     */
    fun refresh(filter: FILTER) = state.refresh(filter)

    /**
     * Where rows are already shown, this reloads all loaded pages in one request through Loaded.
     * States without rows treat it as refresh, and NoAccess only hides the refresh progress.
     */
    fun refreshAllPage(filter: FILTER) = state.refreshAllPage(filter)
    /**
     * Turn state machine into Released state
     */
    fun release() = state.release()

    ////// возможные состояния //////

    private interface State<T: Any, FILTER> {
        // Every event defaults to doing nothing, so a state reacts only to the events it overrides
        // and silently drops all others.
        fun fail(error: Throwable) {}
        fun newData(data: ListResultWrapper<T>) {}
        fun refresh(filter: FILTER) {}
        fun loadNewPage(filter: FILTER) {}
        fun refreshAllPage(filter: FILTER) {}
        fun permissionAdmit(filter: FILTER) {}
        fun permissionDenied() {}
        fun release() {}
        fun addFromAnotherSource(obj: T) {}
    }

    // контроллер ещё не получил ни одной порции данных
    private inner class Initial: State<T, FILTER> {
        /**
         * The state is set before loadPage because constructing FirstPageLoading resets pageIndex
         * to 0, and the request must read that value.
         */
        override fun refresh(filter: FILTER) {
            state = FirstPageLoading()
            viewController.showEmptyProgress(true)
            loadPage(pageIndex, filter)
        }

        override fun refreshAllPage(filter: FILTER) = refresh(filter)

        override fun permissionDenied() {
            pendingRequest?.dispose()
            state = NoAccess()
            viewController.showNoAccessEmptyView(true)
        }

        override fun release() {
            state = Released()
            pendingRequest?.dispose()
        }
    }

    // все уже загруженные страницы перезапрашиваются одним запросом
    private inner class Loaded: State<T, FILTER> {
        /**
         * Receives the result of loadFirstPage covering all earlier pages. It replaces currentData
         * as a whole and does not touch pageIndex; an empty result leads to EmptyState.
         */
        override fun newData(data: ListResultWrapper<T>) {
            if (data.result.isNotEmpty()) {
                state = if (data.haveMore)
                    HasMorePages()
                else AllPagesLoaded()
                currentData.clear()
                currentData.addAll(data.result)
                viewController.showData(true, currentData, false)
            } else {
                state = EmptyState()
                currentData.clear()
                viewController.showData(false)
                viewController.showEmptyView(true)
            }
        }

        /**
         * A failed full reload keeps the rows already shown and falls back to HasMorePages, so
         * scrolling may request further pages even if the end had been reached.
         */
        override fun fail(error: Throwable) {
            state = HasMorePages()
            viewController.showErrorMessage(error)
        }

        override fun refresh(filter: FILTER) {
            state = Refreshing()
            viewController.showRefreshProgress(true)
            loadPage(pageIndex, filter)
        }

        /**
         * Restarts the full reload; startRequest disposes the request that is still running.
         */
        override fun refreshAllPage(filter: FILTER) {
            loadFirstPage(filter)
        }

        override fun permissionDenied() {
            pendingRequest?.dispose()
            state = NoAccess()
            currentData.clear()
            viewController.showData(false)
            viewController.showNoAccessEmptyView(true)
        }

        override fun release() {
            state = Released()
            pendingRequest?.dispose()
        }
    }

    // первая порция данных получена, но ещё есть данные для подгрузки при скролле
    private inner class HasMorePages : State<T, FILTER> {
        /**
         * pageIndex is the first page not yet loaded, and it advances only when PageLoading
         * receives the page.
         */
        override fun loadNewPage(filter: FILTER) {
            state = PageLoading()
            viewController.showPageProgress(true)
            loadPage(pageIndex, filter)
        }

        override fun refresh(filter: FILTER) {
            state = Refreshing()
            viewController.showRefreshProgress(true)
            loadPage(pageIndex, filter)
        }

        /**
         * Switching to Loaded first routes the combined result to Loaded.newData, which replaces
         * currentData instead of appending to it.
         */
        override fun refreshAllPage(filter: FILTER) {
            state = Loaded()
            loadFirstPage(filter)
        }

        override fun permissionDenied() {
            pendingRequest?.dispose()
            state = NoAccess()
            currentData.clear()
            viewController.showData(false)
            viewController.showNoAccessEmptyView(true)
        }

        override fun release() {
            state = Released()
            pendingRequest?.dispose()
        }
    }

    // получена последняя порция данных
    private inner class AllPagesLoaded: State<T, FILTER> {
        /**
         * Appends locally without a request, and a later refresh replaces currentData with the
         * request's result.
         */
        override fun addFromAnotherSource(obj: T) {
            currentData += obj
            viewController.showData(true, currentData)
        }

        /**
         * loadNewPage is not overridden here, so reaching the end of the list requests nothing
         * more.
         */
        override fun refresh(filter: FILTER) {
            state = Refreshing()
            viewController.showRefreshProgress(true)
            loadPage(pageIndex, filter)
        }

        override fun refreshAllPage(filter: FILTER) {
            state = Loaded()
            loadFirstPage(filter)
        }

        override fun permissionDenied() {
            pendingRequest?.dispose()
            state = NoAccess()
            currentData.clear()
            viewController.showData(false)
            viewController.showNoAccessEmptyView(true)
        }

        override fun release() {
            state = Released()
            pendingRequest?.dispose()
        }
    }

    /**
     * Terminal state: it overrides nothing, so no later call or late result changes anything.
     */
    private inner class Released : State<T, FILTER>

    private inner class EmptyState: State<T, FILTER> {
        /**
         * The empty view is hidden before the progress is shown, and the load restarts at page 0
         * through FirstPageLoading.
         */
        override fun refresh(filter: FILTER) {
            state = FirstPageLoading()
            viewController.showEmptyView(false)
            viewController.showEmptyProgress(true)
            loadPage(pageIndex, filter)
        }

        override fun refreshAllPage(filter: FILTER) = refresh(filter)

        override fun permissionDenied() {
            pendingRequest?.dispose()
            state = NoAccess()
            viewController.showEmptyView(false)
            viewController.showNoAccessEmptyView(true)
        }

        override fun release() {
            state = Released()
            pendingRequest?.dispose()
        }

        /**
         * The first outside item turns the empty list into a complete one-item list, shown with
         * animation.
         */
        override fun addFromAnotherSource(obj: T) {
            currentData += obj
            state = AllPagesLoaded()
            viewController.showEmptyView(false)
            viewController.showData(true, currentData, true)
        }
    }

    private inner class InitialError: State<T, FILTER> {
        /**
         * Entered only after a first-page failure; refresh hides the error and retries from page
         * 0.
         */
        override fun refresh(filter: FILTER) {
            state = FirstPageLoading()
            viewController.showEmptyError(false)
            viewController.showEmptyProgress(true)
            loadPage(pageIndex, filter)
        }

        override fun refreshAllPage(filter: FILTER) = refresh(filter)

        override fun permissionDenied() {
            pendingRequest?.dispose()
            state = NoAccess()
            viewController.showEmptyError(false)
            viewController.showNoAccessEmptyView(true)
        }

        override fun release() {
            state = Released()
            pendingRequest?.dispose()
        }
    }

    private inner class FirstPageLoading: State<T, FILTER> {

        /**
         * This runs when the state object is created, before the caller's loadPage, so every first
         * load starts at offset 0.
         */
        init {
            pageIndex = 0
        }

        /**
         * Rows replace any earlier contents of currentData, and pageIndex++ counts the received
         * page so the next loadNewPage asks for the following one.
         */
        override fun newData(data: ListResultWrapper<T>) {
            if(data.result.isNotEmpty()) {
                state = if (data.haveMore)
                    HasMorePages()
                else AllPagesLoaded()
                currentData.clear()
                currentData.addAll(data.result)
                pageIndex++
                viewController.showData(true, currentData, false)
                viewController.showEmptyProgress(false)
            } else {
                state = EmptyState()
                viewController.showEmptyProgress(false)
                viewController.showEmptyView(true)
            }
        }

        /**
         * With no rows to fall back on, the error is shown in the empty view instead of as a
         * message.
         */
        override fun fail(error: Throwable) {
            state = InitialError()
            viewController.showEmptyProgress(false)
            viewController.showEmptyError(true, error)
        }

        /**
         * A repeated refresh sends the same page request again and leaves the state and progress
         * as they are.
         */
        override fun refresh(filter: FILTER) {
            loadPage(pageIndex, filter)
        }

        override fun refreshAllPage(filter: FILTER) = refresh(filter)

        override fun permissionDenied() {
            pendingRequest?.dispose()
            state = NoAccess()
            viewController.showEmptyProgress(false)
            viewController.showNoAccessEmptyView(true)
        }

        override fun release() {
            state = Released()
            pendingRequest?.dispose()
        }
    }

    private inner class NoAccess: State<T, FILTER> {

        init {
            // Resetting on entry makes a granted permission load from page 0.
            pageIndex = 0
        }

        override fun permissionAdmit(filter: FILTER) {
            state = FirstPageLoading()
            viewController.showNoAccessEmptyView(false)
            viewController.showEmptyProgress(true)
            loadPage(pageIndex, filter)
        }

        /**
         * This only hides the refresh progress; no request is made while access is denied.
         */
        override fun refreshAllPage(filter: FILTER) {
            viewController.showRefreshProgress(false)
        }

        override fun release() {
            state = Released()
            pendingRequest?.dispose()
        }
    }

    private inner class Refreshing: State<T, FILTER> {

        /**
         * Kotlin runs property initializers and init blocks in declaration order, so this captures
         * the page count before the reset below; declared after init, it would capture 0.
         */
        private val pagesBeforeRefresh = pageIndex

        init {
            pageIndex = 0
        }

        /**
         * A successful refresh keeps only the first page. For example, 3 loaded pages collapse to
         * 1 and pageIndex becomes 1, so later pages are fetched again by scrolling.
         */
        override fun newData(data: ListResultWrapper<T>) {
            if(data.result.isNotEmpty()) {
                state = if (data.haveMore)
                    HasMorePages()
                else AllPagesLoaded()
                currentData.clear()
                currentData.addAll(data.result)
                pageIndex++
                viewController.showRefreshProgress(false)
                viewController.showData(true, currentData, true)
            } else {
                state = EmptyState()
                currentData.clear()
                viewController.showData(false)
                viewController.showRefreshProgress(false)
                viewController.showEmptyView(true)
            }
        }

        /**
         * Restoring the page count keeps pageIndex in line with the rows still in currentData:
         * with 3 pages loaded, the next loadNewPage asks for page 3 again. The state becomes
         * HasMorePages even if the list had been complete.
         */
        override fun fail(error: Throwable) {
            state = HasMorePages()
            pageIndex = pagesBeforeRefresh
            viewController.showRefreshProgress(false)
            viewController.showErrorMessage(error)
        }

        override fun refresh(filter: FILTER) {
            loadPage(pageIndex, filter)
        }

        override fun refreshAllPage(filter: FILTER) = refresh(filter)

        override fun permissionDenied() {
            pendingRequest?.dispose()
            state = NoAccess()
            currentData.clear()
            viewController.showData(false)
            viewController.showRefreshProgress(false)
            viewController.showNoAccessEmptyView(true)
        }

        override fun release() {
            state = Released()
            pendingRequest?.dispose()
        }
    }

    private inner class PageLoading: State<T, FILTER> {
        /**
         * onSuccess skips empty pages that report haveMore, so an empty page reaches this method
         * only as the last one and still ends in AllPagesLoaded.
         */
        override fun newData(data: ListResultWrapper<T>) {
            state = if (data.haveMore)
                HasMorePages()
            else AllPagesLoaded()
            currentData.addAll(data.result)
            pageIndex++
            viewController.showPageProgress(false)
            viewController.showNewPageData(currentData, data.result)
        }

        /**
         * pageIndex is not advanced, so the next loadNewPage retries the same page.
         */
        override fun fail(error: Throwable) {
            state = HasMorePages()
            viewController.showPageProgress(false)
            viewController.showErrorMessage(error)
        }

        /**
         * The refresh request supersedes the page request, because startRequest disposes the page
         * request.
         */
        override fun refresh(filter: FILTER) {
            state = Refreshing()
            viewController.showPageProgress(false)
            viewController.showRefreshProgress(true)
            loadPage(pageIndex, filter)
        }

        override fun refreshAllPage(filter: FILTER) {
            state = Loaded()
            viewController.showPageProgress(false)
            loadFirstPage(filter)
        }

        override fun permissionDenied() {
            pendingRequest?.dispose()
            state = NoAccess()
            currentData.clear()
            viewController.showData(false, currentData)
            viewController.showPageProgress(false)
            viewController.showNoAccessEmptyView(true)
        }

        override fun release() {
            state = Released()
            pendingRequest?.dispose()
        }
    }

    companion object
}
