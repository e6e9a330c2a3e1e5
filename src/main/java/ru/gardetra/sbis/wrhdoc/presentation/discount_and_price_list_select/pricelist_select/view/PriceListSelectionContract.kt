/*
 * Callback contract through which a host receives the selected price list, which may be null.
 */
package ru.gardetra.sbis.wrhdoc.presentation.discount_and_price_list_select.pricelist_select.view

import ru.gardetra.sbis.wrhdoc.data.model.presentation.pricelist.DiscountInfo

interface PriceListSelectionContract {

    /** Передать прайс-лист для применения. */
    fun onApplyPriceList(priceList: DiscountInfo?)
}
