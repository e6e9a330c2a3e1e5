/*
 * Base model for one page-loaded level of a folder list. It keeps one mutable filter and hands it
 * to a StateController, whose loader runs on the io scheduler and reports back on the main thread.
 * The controller drives the screen through the ViewController callbacks, which only write the
 * LiveData fields the screen observes. Subclasses define how the filter enters and leaves search
 * mode, and loading starts as soon as the model is built.
 */
package ru.gardetra.sbis.catalog_screens.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import ru.gardetra.sbis.catalog_decl.catalog.ListResultWrapper
import ru.gardetra.sbis.commonstorekeeper.data.Filter
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.StateController
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.viewModel.ViewModelArch

/**
 * Постраничный список одного уровня справочника с папками (классификатор, виды номенклатуры):
 * загрузка через [StateController], поиск по всему справочнику и сброс поиска к уровню.
 */
internal abstract class PagedFolderListViewModel<T : Any, F : Filter>(
    protected val filter: F,
    private val loader: (F) -> Single<ListResultWrapper<T>>
) : ViewModel(), StateController.ViewController<T> {

    val items = MutableLiveData<ViewModelArch.State.ShowData<List<T>>>()
    val emptyProgress = MutableLiveData<Boolean>()
    val showPageProgress = MutableLiveData<Boolean>()
    val swipeRefreshing = MutableLiveData<Boolean>()
    val emptyData = MutableLiveData<ViewModelArch.EmptyData>()
    val toastMsg = MutableLiveData<String>()

    /**
     * Declared before init so it exists when init calls refresh; with the order swapped, init
     * would use a controller that is still null.
     */
    private val stateController = StateController<T, F>(
        { loader(it).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()) }, this
    )

    init {
        stateController.refresh(filter)
    }

    /** Перевести фильтр в поиск по [query]. */
    protected abstract fun F.search(query: String)

    /** Вернуть фильтр от поиска к уровню. */
    protected abstract fun F.resetSearch()

    fun loadNextPage() = stateController.loadNewPage(filter)

    fun refresh() = stateController.refresh(filter)

    fun refreshAllPage() = stateController.refreshAllPage(filter)

    /**
     * Every call reloads, even when the query has not changed.
     */
    fun onSearch(query: String) {
        filter.search(query)
        stateController.refresh(filter)
    }

    fun onResetSearch() {
        // Outside search mode the filter is left as it is and nothing reloads.
        if (filter.state == Filter.State.SEARCH) {
            filter.resetSearch()
            stateController.refresh(filter)
        }
    }

    override fun onCleared() = stateController.release()

    override fun showEmptyProgress(show: Boolean) {
        emptyProgress.value = show
    }

    override fun showPageProgress(show: Boolean) {
        showPageProgress.value = show
    }

    override fun showRefreshProgress(show: Boolean) {
        swipeRefreshing.value = show
    }

    /**
     * Only showing is handled; hiding leaves emptyData as it was until another callback replaces
     * it.
     */
    override fun showEmptyError(show: Boolean, error: Throwable?) {
        if (show) emptyData.value = ViewModelArch.EmptyData.Error(error?.localizedMessage)
    }

    override fun showEmptyView(show: Boolean) {
        // For example, show true with the filter in SEARCH state gives Search, and in any other
        // state Empty; show false always gives Hidden.
        emptyData.value = when {
            !show -> ViewModelArch.EmptyData.Hidden
            filter.state == Filter.State.SEARCH -> ViewModelArch.EmptyData.Search
            else -> ViewModelArch.EmptyData.Empty
        }
    }

    override fun showNewPageData(allData: MutableList<out T>, newPageData: MutableList<out T>) {
        // toList copies both lists, so later changes to the controller's mutable lists do not
        // alter the published state.
        items.value = ViewModelArch.State.ShowData(true, allData.toList(), false, newPageData.toList())
    }

    override fun showData(show: Boolean, data: List<T>, animate: Boolean) {
        items.value = ViewModelArch.State.ShowData(show, data, true)
        // Non-empty data hides any empty or error view; empty data leaves that to showEmptyView.
        if (data.isNotEmpty()) emptyData.value = ViewModelArch.EmptyData.Hidden
    }

    override fun showErrorMessage(error: Throwable) {
        toastMsg.value = error.localizedMessage
    }

    protected companion object {
        const val PAGE_SIZE = 30L
    }
}
