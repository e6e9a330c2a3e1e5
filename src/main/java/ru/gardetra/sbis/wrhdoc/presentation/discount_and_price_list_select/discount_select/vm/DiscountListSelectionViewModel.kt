/*
 * Drives the discount selection screen by loading available discounts through a state controller
 * built on a filter taken from the init params. It merges them with the document's own pricing
 * into one mixed list of row models. Loaded data arrives in showData and is cached in discounts.
 * Every list change, including toggling the document discount block, goes through rebuildItems,
 * which republishes items and emptyData.
 */
package ru.gardetra.sbis.wrhdoc.presentation.discount_and_price_list_select.discount_select.vm

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import ru.gardetra.sbis.common.util.SingleLiveEvent
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.StateController
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.viewModel.ViewModelArch
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.Document
import ru.gardetra.sbis.wrhdoc.data.model.presentation.pricelist.DiscountInfo
import ru.gardetra.sbis.wrhdoc.data.model.presentation.pricelist.PriceListFilter
import ru.gardetra.sbis.wrhdoc.domain.pricelist.PriceListDataService
import ru.gardetra.sbis.wrhdoc.presentation.discount_and_price_list_select.base.view_model.BasePriceListAndDiscountVM
import ru.gardetra.sbis.wrhdoc.presentation.discount_and_price_list_select.base.view_model.BasePriceListAndDiscountVMContract
import ru.gardetra.sbis.wrhdoc.presentation.discount_and_price_list_select.discount_select.DiscountSelectionInitParams
import timber.log.Timber

/**
 * Вью модель для [DiscountListSelectionFragment].
 *
 */
internal class DiscountListSelectionViewModel(
    priceListDataService: PriceListDataService,
    private val initParams: DiscountSelectionInitParams
) : BasePriceListAndDiscountVM(priceListDataService), DiscountListSelectionVMContract {


    override val onApply = SingleLiveEvent<DiscountInfo>()

    /**
     * Carries the document price wrapped by the tapped document discount row, not the row model.
     */
    override val onRemove = SingleLiveEvent<Document.DocumentPrice>()

    /**
     * Starts collapsed, so with several document discounts only the summary row shows until the
     * first toggle.
     */
    private var isDiscountsExpanded: Boolean = false

    /**
     * Cached result of the last load, so rebuildItems can redraw without reloading.
     */
    private var discounts = listOf<DiscountInfo>()

    override var dataRefreshDisposable: Disposable? = null

    /**
     * A null search string reads as empty text.
     */
    override val searchText: String
        get() = priceListFilter.searchString.orEmpty()

    override val priceListFilter: PriceListFilter = PriceListFilter(
        documentType = initParams.documentType,
        docUUID = initParams.docUUID,
        docDate = initParams.docDate,
        warehouseId = initParams.warehouseId,
        customerId = initParams.customerId
    )

    /**
     * The request is built from the priceListFilter property and runs on the IO scheduler, with
     * results delivered on the main thread.
     */
    override val stateController = StateController(
        requestFactory = { _: PriceListFilter ->
            priceListDataService.getAvailableDiscounts(priceListFilter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        },
        viewController = this,
        pageSize = 0L
    )

    init {
        // Установим определенный склад
        if (initParams.warehouseId != null && initParams.warehouseName != null) {
            warehouse.value = BasePriceListAndDiscountVMContract.Warehouse(initParams.warehouseId, initParams.warehouseName)
        }
    }

    override fun onClickDocDiscountDelete(item: DocDiscountVm) {
        onRemove.value = item.discount
    }

    override fun onClickItem(item: DiscountInfo) {
        onApply.value = item
    }

    override fun onStartView() {
        // Only discount-complete and end-of-sync events pass; handling moves to the main thread,
        // errors are logged, and the subscription is kept in dataRefreshDisposable.
        dataRefreshDisposable = priceListDataService.dataRefreshEvents
            .filter { event -> isDiscountRefreshEvent(event) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onDataRefreshed(it) }, Timber::e)
        super<BasePriceListAndDiscountVM>.onStartView()
    }

    override fun onClickDiscountExpand() {
        // Toggles the flag, then rebuilds from cached data without reloading, with show true and
        // refreshState false.
        isDiscountsExpanded = !isDiscountsExpanded
        rebuildItems(true, false)
    }

    private fun isDiscountRefreshEvent(event: PriceListDataService.DataRefreshEvent) =
        event is PriceListDataService.DataRefreshEvent.OnDiscountsComplete ||
            event is PriceListDataService.DataRefreshEvent.OnEndSync

    /**
     * Обновить данные после завершения загрузки скидок или синхронизации
     */
    private fun onDataRefreshed(event: PriceListDataService.DataRefreshEvent) {
        // The event itself is not inspected; any passing event reloads the whole page.
        refreshAllPage()
    }

    override fun showData(refreshState: Boolean, data: List<DiscountInfo>, fromBeginning: Boolean) {
        // On refresh, empty and error views are hidden before rows are rebuilt.
        if (refreshState) {
            showEmptyView(false)
            showEmptyError(false)
        }
        // ArrayList copies data, so later changes to the caller's list do not touch the cache.
        discounts = ArrayList(data)
        rebuildItems(refreshState, fromBeginning)
    }

    /**
     * Row order is base price, document discount block, total price, then header and available
     * discounts. The refreshState argument becomes show and fromBeginning becomes refreshState of
     * ShowData.
     */
    private fun rebuildItems(refreshState: Boolean, fromBeginning: Boolean) {
        val docDiscounts = initParams.pricingDocumentInfo?.discounts

        val newItems = buildList<Any> {

            // The base price row appears only when the document has a total discount.
            val hasTotalDiscount = initParams.pricingDocumentInfo?.totalDiscount != null
            //Блок из базовой цены документа и скидки документа (общей)
            if (hasTotalDiscount && initParams.pricingDocumentInfo != null) {
                add(
                    DocPriceBaseVm(
                        amount = initParams.pricingDocumentInfo.totalSumWithoutDiscount
                    )
                )
            }

            //Блок таблицы скидок
            if (docDiscounts != null && initParams.pricingDocumentInfo != null) {
                // With 3 document discounts, a summary row is added and the 3 rows follow only
                // when expanded. With 1 discount, its row is added directly. With none, only the
                // total row is added.
                val canExpand = docDiscounts.size > 1
                val docDiscountsVms: List<DocDiscountVm> =
                    docDiscounts.map { DocDiscountVm(it, canExpand) }
                if (canExpand) {

                    add(
                        DocDiscountAllVm(
                            percent = initParams.pricingDocumentInfo.totalDiscountPercent,
                            amount = initParams.pricingDocumentInfo.totalDiscount,
                            expand = isDiscountsExpanded,
                            discounts = docDiscounts
                        )
                    )

                    if (isDiscountsExpanded) {
                        addAll(docDiscountsVms)
                    }
                } else {
                    docDiscountsVms.firstOrNull()?.let { add(it) }
                }
                //Блок из базовой цены документа и скидки документа (общей)
                add(DocPriceTotalVm(initParams.docPriceBase))
            }

            //Позиция первого элемента перечня скидок с заголовком
            if (discounts.isNotEmpty()) {

                // The header is added only together with at least one discount.
                add(DiscountHeaderVm())
                addAll(discounts)
            }
        }
        // Empty is chosen only when no rows exist at all, document blocks included.
        emptyData.value =
            if (newItems.isEmpty()) ViewModelArch.EmptyData.Empty else ViewModelArch.EmptyData.Search
        items.value = ViewModelArch.State.ShowData(
                show = refreshState,
                data = newItems,
                refreshState = fromBeginning)
    }

    override fun showEmptyView(show: Boolean) {
        // Calling with false does nothing, so showData's hide call leaves the rows untouched.
        if (show) rebuildItems(show, true)
    }
}
