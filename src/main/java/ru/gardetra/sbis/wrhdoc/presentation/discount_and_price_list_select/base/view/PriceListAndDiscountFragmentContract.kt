package ru.gardetra.sbis.wrhdoc.presentation.discount_and_price_list_select.base.view

import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseData

/**
 * Implemented by the content fragment so that the host can hand it the warehouse selection outcome
 * after the list is popped.
 */
interface PriceListAndDiscountFragmentContract {

    /**
     * Обработчик сброса выбора складов.
     */
    fun onResetWarehouses()

    /**
     * Обработчик подтверждения выбора складов.
     */
    fun onReturnWarehouses(
            warehouses: List<WarehouseData>
    )
}
