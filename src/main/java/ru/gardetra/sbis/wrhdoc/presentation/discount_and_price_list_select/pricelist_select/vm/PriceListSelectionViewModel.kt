/*
 * Drives the price-list picker. A paging StateController loads the available price lists for a
 * filter built from the init params, prepends a synthetic basic-price entry and delivers pages on
 * the main thread. A click sets the selected UUID in the view state and publishes the choice as a
 * one-shot event, with null meaning the basic price. Search calls change the shared filter and
 * reload the list. While the view is started, completed refresh or sync events from the data
 * service reload every loaded page.
 */
package ru.gardetra.sbis.wrhdoc.presentation.discount_and_price_list_select.pricelist_select.vm

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import ru.gardetra.sbis.catalog_decl.catalog.ListResultWrapper
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.SingleLiveEvent
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.commonstorekeeper.data.Filter
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.StateController
import ru.gardetra.sbis.wrhdoc.R
import ru.gardetra.sbis.wrhdoc.data.model.presentation.pricelist.DiscountInfo
import ru.gardetra.sbis.wrhdoc.data.model.presentation.pricelist.PriceListFilter
import ru.gardetra.sbis.wrhdoc.domain.pricelist.PriceListDataService
import ru.gardetra.sbis.wrhdoc.presentation.discount_and_price_list_select.base.view_model.BasePriceListAndDiscountVM
import ru.gardetra.sbis.wrhdoc.presentation.discount_and_price_list_select.base.view_model.BasePriceListAndDiscountVMContract
import ru.gardetra.sbis.wrhdoc.presentation.discount_and_price_list_select.pricelist_select.PriceListSelectionInitParams
import timber.log.Timber

/**
 * View Model выбора прайс листа.
 *
 * @param priceListDataService [PriceListDataService]
 * @param resourceProvider [ResourceProvider]
 * @param initParams [PriceListSelectionInitParams] - параметры инициализации
 */
class PriceListSelectionViewModel(
    priceListDataService: PriceListDataService,
    resourceProvider: ResourceProvider,
    initParams: PriceListSelectionInitParams,
) : BasePriceListAndDiscountVM(priceListDataService), PriceListSelectionVMContract {

    /**
     * Synthetic entry with the nil UUID that stands for the basic price; the data service does not
     * return it, and addBasicPriceIfMatches inserts it.
     */
    private val basicPrice = DiscountInfo(
        uuid = UUIDUtils.NIL_UUID,
        name = resourceProvider.getString(R.string.wrhdoc_pricelist_basic_price)
    )

    override val stateController: StateController<DiscountInfo, PriceListFilter>
    override val priceListFilter = PriceListFilter(
        documentType = initParams.documentType,
        docUUID = initParams.docUUID,
        docDate = initParams.docDate,
        warehouseId = initParams.warehouseId,
        customerId = initParams.customerId
    )

    override val result = SingleLiveEvent<DiscountInfo?>()

    /**
     * Reads basicPrice, so that property must stay declared above this one; when no current price
     * UUID is given, the basic price starts selected.
     */
    override val viewState = PriceListSelectionViewState().apply {
        setSelected(initParams.currentPriceUUID ?: basicPrice.uuid)
    }

    init {
        // Requests run on the IO scheduler and results are observed on the main thread, so pages
        // reach this view model there.
        stateController = StateController(
            requestFactory = { filter ->
                priceListDataService.getAvailablePriceLists(filter)
                    .map { wrapper -> addBasicPriceIfMatches(filter, wrapper) }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            },
            viewController = this,
            pageSize = ITEMS_PAGE
        )

        val warehouseId = initParams.warehouseId
        val warehouseName = initParams.warehouseName
        // The warehouse is published only when both the id and the name were passed in.
        if (warehouseId != null && warehouseName != null) {
            warehouse.value = BasePriceListAndDiscountVMContract.Warehouse(warehouseId, warehouseName)
        }
    }

    override var dataRefreshDisposable: Disposable? = null

    private fun addBasicPriceIfMatches(
        filter: PriceListFilter,
        wrapper: ListResultWrapper<DiscountInfo>
    ): ListResultWrapper<DiscountInfo> {
        // With no search string the basic price is inserted at index 0. With a search string it is
        // inserted only when its name contains the text, ignoring case. For example, "pric"
        // against "Basic price" keeps it, "xyz" drops it, and an empty string always matches.
        filter.searchString?.let { searchString ->
            val isBasicPriceMatches = basicPrice.name?.contains(searchString, ignoreCase = true) ?: false
            if (isBasicPriceMatches) wrapper.result.add(0, basicPrice)
        } ?: wrapper.result.add(0, basicPrice)

        return wrapper
    }

    /**
     * Only the end of a price-list load or of a sync triggers a reload; other refresh events are
     * filtered out.
     */
    private fun isDataRefreshComplete(event: PriceListDataService.DataRefreshEvent): Boolean {
        return event is PriceListDataService.DataRefreshEvent.OnPriceListsComplete
                || event is PriceListDataService.DataRefreshEvent.OnEndSync
    }

    private fun onRefreshEvent(event: PriceListDataService.DataRefreshEvent) = refreshAllPage()

    override fun onClickItem(item: DiscountInfo) {
        viewState.setSelected(item.uuid)

        // Базовая цена имеет незаполненный uuid, поэтому для неё возвращается null
        if (item == basicPrice) {
            result.value = null
        } else {
            result.value = item
        }
    }

    /**
     * Subscribes before the base start logic runs; reloads happen on the main thread, and errors
     * are only logged.
     */
    override fun onStartView() {
        dataRefreshDisposable = priceListDataService.dataRefreshEvents
            .filter(::isDataRefreshComplete)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onRefreshEvent, Timber::e)
        super<BasePriceListAndDiscountVM>.onStartView()
    }

    // region Search

    override fun resetSearch() {
        // Does nothing unless the filter is in search state, so repeated resets cause no extra
        // reloads.
        if (priceListFilter.state == Filter.State.SEARCH) {
            priceListFilter.resetSearch()
            viewState.setSearchText(null)
            refresh()
        }
    }

    override fun search(text: String) {
        // Skips the reload when the text equals the current search string.
        if (priceListFilter.searchString != text) {
            priceListFilter.searchString = text
            viewState.setSearchText(text)
            refresh()
        }
    }
    // endregion
}
