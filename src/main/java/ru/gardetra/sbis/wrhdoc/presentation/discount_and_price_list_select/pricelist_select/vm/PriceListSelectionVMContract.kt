/*
 * Declares what a price-list picker's view model exposes beyond the shared contract: the chosen
 * entry as LiveData, the view state and a click handler.
 */
package ru.gardetra.sbis.wrhdoc.presentation.discount_and_price_list_select.pricelist_select.vm

import androidx.lifecycle.LiveData
import ru.gardetra.sbis.wrhdoc.data.model.presentation.pricelist.DiscountInfo
import ru.gardetra.sbis.wrhdoc.presentation.discount_and_price_list_select.base.view_model.BasePriceListAndDiscountVMContract

/**
 * Page size handed to the paging controller, 30 items per request.
 */
const val ITEMS_PAGE = 30L

/**
 * Контракт взаимодействия состояния и view model
 */
interface PriceListSelectionVMContract : BasePriceListAndDiscountVMContract {

    val result: LiveData<DiscountInfo?>

    val viewState: PriceListSelectionViewState

    fun onClickItem(item: DiscountInfo)
}
