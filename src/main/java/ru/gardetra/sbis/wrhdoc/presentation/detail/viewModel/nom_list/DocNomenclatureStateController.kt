/*
 * Runs a paged list load as a state machine. The public calls refresh, loadNewPage, refreshAllPage
 * and release go to the current State object, which switches to the next state, toggles spinners
 * and empty or error views on the ViewController, and starts a request through requestFactory.
 * Each response comes back through the single subscription in request to onData or onError, which
 * pass it to whatever state is current at that moment. All states share pageNumber, items and
 * disposable with the controller. After release the controller sits in IdleState and ignores every
 * event.
 */
package ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.nom_list

import io.reactivex.Single
import io.reactivex.disposables.Disposable
import ru.gardetra.sbis.catalog_decl.catalog.ListResultWrapper
import ru.gardetra.sbis.commonstorekeeper.data.Filter

/**
 * Данный класс предназначен для управления состоянием загрузки списка товаров/услуг
 */
internal class DocNomenclatureStateController<T : Any, FILTER : Filter>(
        private val requestFactory: (FILTER) -> Single<ListResultWrapper<T>>,
        private val viewController: ViewController<T>,
        private val pageSize: Long = 0
) {
    /**
     * Counts the pages already shown and is also the index of the next page to fetch. For example,
     * after two pages pageNumber is 2, so the next loadPage asks for offset 2 * pageSize.
     * FirstPageLoadingState and RefreshingState reset it to 0 when they are constructed.
     */
    private var pageNumber: Int = 0
    /**
     * Holds at most one live subscription, because request disposes the previous one before it
     * subscribes again.
     */
    private var disposable: Disposable? = null
    /**
     * In the initial state only refresh, refreshAllPage and release do anything.
     */
    private var state: State<T, FILTER> = InitialState()
    /**
     * The same list instance is passed to showData every time; it is cleared on a successful
     * refresh and appended to by paging.
     */
    private val items: MutableList<T> = mutableListOf()

    fun request(filter: FILTER) {
        // Disposing first means that only the response to the latest filter reaches the current
        // state.
        disposable?.dispose()
        disposable = requestFactory.invoke(filter).subscribe(
                { onData(filter, it) },
                { onError(it) }
        )
    }

    /**
     * Повторно загружаем уже открытые страницы одним запросом:
     * число загруженных страниц хранится в pageNumber
     */
    private fun reloadLoadedPages(filter: FILTER) {
        // Rebuilds every loaded page in a single request. With pageNumber 3 and pageSize 20 this
        // sends offset 0 and count 60.
        filter.offset = 0L
        filter.count = pageNumber * pageSize
        request(filter)
    }

    private fun loadPage(pageIndex: Int, filter: FILTER) {
        // With pageIndex 2 and pageSize 20 the request covers offset 40 with count 20.
        filter.offset = pageIndex * pageSize
        filter.count = pageSize
        request(filter)
    }

    private fun onData(filter: FILTER, wrapper: ListResultWrapper<T>) {
        // An empty page that still reports more data is skipped without telling the state.
        // pageNumber is advanced and the next page is requested. For example, an empty page 0
        // leads to a load of page 1, and the state's later increment then makes pageNumber 2.
        if (wrapper.result.isEmpty() && wrapper.haveMore) {
            loadPage(++pageNumber, filter)
        } else {
            state.newData(wrapper)
        }
    }

    /**
     * Errors are handled only by states that override fail; any other state drops them.
     */
    private fun onError(error: Throwable) {
        state.fail(error)
    }

    /**
     * These public entry points only delegate, so their effect depends entirely on the current
     * state.
     */
    fun loadNewPage(filter: FILTER) = state.loadNewPage(filter)

    fun refresh(filter: FILTER) = state.refresh(filter)

    /**
     * В большинстве состояний то же самое, что и refresh;
     * в состояниях с загруженным списком перезагружает все загруженные страницы
     */
    fun refreshAllPage(filter: FILTER) = state.refreshAllPage(filter)

    fun release() = state.release()

    /**
     * Implementors must supply showErrorMessage, showData, showEmptyView and showEmptyError. The
     * other four methods default to doing nothing.
     */
    internal interface ViewController<T> {
        /**
         * Отображение спиннера на весь экран
         */
        fun showEmptyProgress(show: Boolean) {}

        /**
         * Отображение спинера на экране пока нет новой страницы
         */
        fun showPageProgress(show: Boolean) {}

        /**
         * Отображение спинера на экране в процессе обновления данных
         */
        fun showRefreshProgress(show: Boolean) {}

        /**
         * Отображение текста ошибки, если в процессе обновления данных возникла ошибка
         */
        fun showErrorMessage(error: Throwable)

        /**
         * Отображение таблицы с данными
         * @param show : : Если [true], данные будут показаны, иначе скрыты
         * @param data : Данные для показа
         * @param isRefresh : [true] - происходит ли обновление данных
         * @param isLastPage : Является ли текущая страница последней
         */
        fun showData(show: Boolean, data: List<T> = emptyList(), isRefresh: Boolean = false, isLastPage: Boolean = false)

        /**
         * Отображение пустой таблицы
         */
        fun showEmptyView(show: Boolean)

        /**
         * Отображение сообщения об ошибке при первой загрузке, данные при этом отсутствуют
         */
        fun showEmptyError(show: Boolean, error: Throwable? = null)

        /**
         * Отображение отсутствия прав доступа, данные при этом отсутствуют
         */
        fun showNoAccessEmptyView(show: Boolean) {}
    }


    /**
     * Every event defaults to a no-op, so a state ignores any event it does not override. For
     * example, HasMoreState drops newData.
     */
    private interface State<T, FILTER> {
        fun loadNewPage(filter: FILTER) {}
        fun refreshAllPage(filter: FILTER) {}
        fun refresh(filter: FILTER) {}
        fun newData(data: ListResultWrapper<T>) {}
        fun fail(error: Throwable) {}
        fun release() {}
        fun permissionDenied() {}
    }

    private inner class InitialState : State<T, FILTER> {
        override fun refresh(filter: FILTER) {
            // The state is set before loadPage, so a response emitted at subscribe time already
            // reaches FirstPageLoadingState. That state's init has also reset pageNumber to 0, so
            // page 0 is loaded.
            state = FirstPageLoadingState()
            viewController.showEmptyProgress(true)
            loadPage(pageNumber, filter)
        }

        override fun refreshAllPage(filter: FILTER) {
            refresh(filter)
        }

        /**
         * Releasing disposes any pending request and makes all later calls no-ops.
         */
        override fun release() {
            state = IdleState()
            disposable?.dispose()
        }
    }

    /**
     * Состояние после освобождения ресурсов, все события игнорируются
     */
    private inner class IdleState : State<T, FILTER>

    /**
     * Entered when the first load fails and no data is shown. A refresh hides the error and
     * retries from page 0.
     */
    private inner class EmptyErrorState : State<T, FILTER> {
        override fun refresh(filter: FILTER) {
            state = FirstPageLoadingState()
            viewController.showEmptyError(false)
            viewController.showEmptyProgress(true)
            loadPage(pageNumber, filter)
        }

        override fun refreshAllPage(filter: FILTER) {
            refresh(filter)
        }

        override fun release() {
            state = IdleState()
            disposable?.dispose()
        }
    }

    /**
     * Entered when a load completes with no items. A refresh hides the empty view and starts a
     * first-page load.
     */
    private inner class EmptyViewState : State<T, FILTER> {
        override fun refresh(filter: FILTER) {
            state = FirstPageLoadingState()
            viewController.showEmptyView(false)
            viewController.showEmptyProgress(true)
            loadPage(pageNumber, filter)
        }

        override fun refreshAllPage(filter: FILTER) {
            refresh(filter)
        }

        override fun release() {
            state = IdleState()
            disposable?.dispose()
        }
    }

    /**
     * The list is shown and the last response reported more data, so this is the only state in
     * which loadNewPage fetches and appends the next page.
     */
    private inner class HasMoreState : State<T, FILTER> {
        override fun loadNewPage(filter: FILTER) {
            state = PageLoadingState()
            viewController.showPageProgress(true)
            loadPage(pageNumber, filter)
        }

        override fun refresh(filter: FILTER) {
            state = RefreshingState()
            viewController.showRefreshProgress(true)
            // RefreshingState's init has already set pageNumber to 0 when this argument is read,
            // so only the first page is reloaded.
            loadPage(pageNumber, filter)
        }

        override fun refreshAllPage(filter: FILTER) {
            state = RefreshAllPagesState()
            reloadLoadedPages(filter)
        }

        override fun release() {
            state = IdleState()
            disposable?.dispose()
        }
    }

    /**
     * This state has no loadNewPage override, so paging requests are ignored once the last page
     * has arrived.
     */
    private inner class NoMoreState : State<T, FILTER> {
        override fun refresh(filter: FILTER) {
            state = RefreshingState()
            viewController.showRefreshProgress(true)
            loadPage(pageNumber, filter)
        }

        override fun refreshAllPage(filter: FILTER) {
            state = RefreshAllPagesState()
            reloadLoadedPages(filter)
        }

        override fun release() {
            state = IdleState()
            disposable?.dispose()
        }
    }

    private inner class PageLoadingState : State<T, FILTER> {
        /**
         * On failure the state returns to HasMoreState with items and pageNumber unchanged, so the
         * same page can be requested again.
         */
        override fun fail(error: Throwable) {
            state = HasMoreState()
            viewController.showPageProgress(false)
            viewController.showErrorMessage(error)
        }

        override fun newData(data: ListResultWrapper<T>) {
            // Results are appended without an emptiness check. An empty final page still moves the
            // state to NoMoreState and reports isLastPage.
            state = if (data.haveMore) HasMoreState() else NoMoreState()
            items.addAll(data.result)
            pageNumber++
            viewController.showPageProgress(false)
            viewController.showData(true, items, false, !data.haveMore)
        }

        override fun refresh(filter: FILTER) {
            state = RefreshingState()
            // The pending page request is disposed by request, so its spinner is hidden here.
            viewController.showPageProgress(false)
            viewController.showRefreshProgress(true)
            loadPage(pageNumber, filter)
        }

        override fun refreshAllPage(filter: FILTER) {
            state = RefreshAllPagesState()
            viewController.showPageProgress(false)
            reloadLoadedPages(filter)
        }

        override fun release() {
            state = IdleState()
            disposable?.dispose()
        }
    }

    private inner class RefreshingState : State<T, FILTER> {

        /**
         * Property initializers and init blocks run in declaration order, so the old page count is
         * captured before init resets it.
         */
        private val pagesBeforeRefresh = pageNumber

        init {
            pageNumber = 0
        }

        override fun newData(data: ListResultWrapper<T>) {
            if (data.result.isNotEmpty()) {
                state = if (data.haveMore) HasMoreState() else NoMoreState()
                items.clear()
                items.addAll(data.result)
                pageNumber++
                viewController.showRefreshProgress(false)
                viewController.showData(true, items, true, !data.haveMore)
            } else {
                val syncState = data.syncState
                // If syncState reports initialCompleted as false, nothing changes. The state stays
                // RefreshingState with its spinner still shown until another refresh arrives. Any
                // other value, or a null syncState, means the list really is empty.
                if (syncState == null || syncState.initialCompleted != false) {
                    state = EmptyViewState()
                    items.clear()
                    viewController.showData(false)
                    viewController.showRefreshProgress(false)
                    viewController.showEmptyView(true)
                }
            }
        }

        override fun refresh(filter: FILTER) {
            // Repeats the request without creating a new state, so pagesBeforeRefresh keeps the
            // count from before the first refresh.
            loadPage(pageNumber, filter)
        }

        override fun refreshAllPage(filter: FILTER) {
            refresh(filter)
        }

        override fun fail(error: Throwable) {
            // Items were not cleared before success, so restoring the page count keeps the old
            // list consistent. The state becomes HasMoreState even if the list had reached its
            // last page.
            state = HasMoreState()
            pageNumber = pagesBeforeRefresh
            viewController.showRefreshProgress(false)
            viewController.showErrorMessage(error)
        }

        override fun release() {
            state = IdleState()
            disposable?.dispose()
        }
    }

    /**
     * Replaces the shown items with the reloaded pages. pageNumber is left as is because the same
     * number of pages is requested.
     */
    private inner class RefreshAllPagesState : State<T, FILTER> {
        /**
         * This path turned on no spinner, so only the error is reported.
         */
        override fun fail(error: Throwable) {
            state = HasMoreState()
            viewController.showErrorMessage(error)
        }

        override fun newData(data: ListResultWrapper<T>) {
            if (data.result.isNotEmpty()) {
                state = if (data.haveMore) HasMoreState() else NoMoreState()
                items.clear()
                items.addAll(data.result)
                viewController.showData(true, items, false, !data.haveMore)
            } else {
                val syncState = data.syncState
                if (syncState == null || syncState.initialCompleted != false) {
                    state = EmptyViewState()
                    items.clear()
                    viewController.showData(false)
                    viewController.showEmptyView(true)
                }
            }
        }

        override fun refresh(filter: FILTER) {
            state = RefreshingState()
            viewController.showRefreshProgress(true)
            loadPage(pageNumber, filter)
        }

        override fun refreshAllPage(filter: FILTER) {
            // Sends the reload again; the earlier request is disposed.
            reloadLoadedPages(filter)
        }

        override fun release() {
            state = IdleState()
            disposable?.dispose()
        }
    }

    /**
     * The reset in init runs when the state is created, before the caller's loadPage reads
     * pageNumber.
     */
    private inner class FirstPageLoadingState : State<T, FILTER> {
        init {
            pageNumber = 0
        }

        override fun fail(error: Throwable) {
            state = EmptyErrorState()
            viewController.showEmptyProgress(false)
            viewController.showEmptyError(true, error)
        }

        override fun newData(data: ListResultWrapper<T>) {
            if (data.result.isNotEmpty()) {
                state = if (data.haveMore) HasMoreState() else NoMoreState()
                items.clear()
                items.addAll(data.result)
                pageNumber++
                viewController.showData(true, items, isLastPage = !data.haveMore)
                viewController.showEmptyProgress(false)
            } else {
                val syncState = data.syncState
                // As with refresh, an empty result is shown only once syncState does not report
                // initialCompleted as false; until then the full-screen spinner stays on.
                if (syncState == null || syncState.initialCompleted != false) {
                    state = EmptyViewState()
                    viewController.showEmptyProgress(false)
                    viewController.showEmptyView(true)
                }
            }
        }

        override fun refresh(filter: FILTER) {
            // Retries the current page without resetting pageNumber, which is 0 unless onData has
            // skipped empty pages.
            loadPage(pageNumber, filter)
        }

        override fun refreshAllPage(filter: FILTER) {
            refresh(filter)
        }

        override fun release() {
            state = IdleState()
            disposable?.dispose()
        }
    }

    companion object
}
