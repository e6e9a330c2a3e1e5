/*
 * Backs a paged list of DiscountInfo items that is filtered by a PriceListFilter, with subclasses
 * supplying the filter, the StateController and the refresh Disposable. Search, warehouse choice
 * and paging change the one shared filter and then ask the state controller to reload with it. The
 * controller calls back through the ViewController methods here, which turn results into LiveData
 * for the view. View start runs synchronize before refresh, view stop disposes the refresh
 * subscription, and onCleared releases the controller.
 */
package ru.gardetra.sbis.wrhdoc.presentation.discount_and_price_list_select.base.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.Disposable
import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseData
import ru.gardetra.sbis.common.util.SingleLiveEvent
import ru.gardetra.sbis.commonstorekeeper.data.Filter
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.StateController
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.viewModel.ViewModelArch
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.viewModel.ViewModelArch.EmptyData
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.viewModel.ViewModelArch.State
import ru.gardetra.sbis.wrhdoc.presentation.discount_and_price_list_select.base.view_model.BasePriceListAndDiscountVMContract.Warehouse
import ru.gardetra.sbis.wrhdoc.data.model.presentation.pricelist.DiscountInfo
import ru.gardetra.sbis.wrhdoc.data.model.presentation.pricelist.PriceListFilter
import ru.gardetra.sbis.wrhdoc.domain.pricelist.PriceListDataService

abstract class BasePriceListAndDiscountVM(val priceListDataService: PriceListDataService) : ViewModel(),
    BasePriceListAndDiscountVMContract,
    StateController.ViewController<DiscountInfo> {

    abstract val stateController: StateController<DiscountInfo, PriceListFilter>
    /**
     * Every reload passes this same mutable instance, so changes to warehouseId or searchString
     * made just before refresh() shape the next request.
     */
    abstract val priceListFilter: PriceListFilter

    override val items: MutableLiveData<State.ShowData<List<Any>>> = MutableLiveData()
    override val emptyData: MutableLiveData<EmptyData> = MutableLiveData()
    override val emptyProgress: MutableLiveData<Boolean> = MutableLiveData()
    override val showPageProgress: MutableLiveData<Boolean> = MutableLiveData()
    override val swipeRefreshing: MutableLiveData<Boolean> = MutableLiveData()
    override val toastMsg: SingleLiveEvent<String?> = SingleLiveEvent()
    override val warehouse: MutableLiveData<Warehouse?> = MutableLiveData()

    abstract var dataRefreshDisposable: Disposable?

    override fun loadNextPage() {
        stateController.loadNewPage(priceListFilter)
    }

    override fun onCleared() {
        super.onCleared()
        stateController.release()
    }

    override fun onStartView() {
        priceListDataService.synchronize()
        refresh()
    }

    override fun onStopView() {
        dataRefreshDisposable?.dispose()
    }

    override fun onWarehousesSelected(data: WarehouseData?) {
        // A null selection clears both the shown warehouse and the filter's warehouseId before the
        // reload.
        warehouse.value = data?.let { Warehouse(it.id, it.name) }
        priceListFilter.warehouseId = data?.id
        refresh()
    }

    fun refresh() {
        stateController.refresh(priceListFilter)
    }

    override fun refreshAllPage() {
        stateController.refreshAllPage(priceListFilter)
    }

    override fun resetSearch() {
        // Only a filter in SEARCH state is reset, and only then is there a reload; in any other
        // state the call does nothing.
        if (priceListFilter.state == Filter.State.SEARCH) {
            priceListFilter.resetSearch()
            refresh()
        }
    }

    override fun search(text: String) {
        // An unchanged text skips the reload, so searching "tea" twice in a row refreshes once.
        if (priceListFilter.searchString != text) {
            priceListFilter.searchString = text
            refresh()
        }
    }

    override fun showData(
        show: Boolean,
        data: List<DiscountInfo>,
        fromBeginning: Boolean
    ) {
        // Showing data sets emptyData to EmptyData.Search, and the error call with no throwable
        // posts nothing; hiding data leaves both as they are.
        if (show) {
            showEmptyView(false)
            showEmptyError(false)
        }
        // Copies the list into an ArrayList<Any> to fit the element type of items.
        items.value = State.ShowData(show, ArrayList<Any>(data), fromBeginning)
    }

    override fun showEmptyError(show: Boolean, error: Throwable?) {
        // The show flag is ignored, and only a non-null error posts a toast.
        error?.let {
            toastMsg.value = error.localizedMessage
        }
    }

    override fun showEmptyProgress(show: Boolean) {
        emptyProgress.value = show
    }

    override fun showEmptyView(show: Boolean) {
        // false does not clear emptyData; it selects EmptyData.Search.
        emptyData.value = if (show) EmptyData.Empty else EmptyData.Search
    }

    override fun showErrorMessage(error: Throwable) {
        toastMsg.value = error.localizedMessage
    }

    override fun showNewPageData(allData: MutableList<out DiscountInfo>, newPageData: MutableList<out DiscountInfo>) {
        // Publishes the whole accumulated list, not just the new page, with fromBeginning false.
        showData(true, allData, false)
    }

    override fun showPageProgress(show: Boolean) {
        showPageProgress.value = show
    }

    override fun showRefreshProgress(show: Boolean) {
        swipeRefreshing.value = show
    }
}
