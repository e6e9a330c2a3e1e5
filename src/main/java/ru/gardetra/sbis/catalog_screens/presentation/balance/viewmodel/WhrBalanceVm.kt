package ru.gardetra.sbis.catalog_screens.presentation.balance.viewmodel

import ru.gardetra.sbis.catalog_screens.data.balance.WhrBalance

/**
 * Модель отображения для остатков на складе.
 */
data class WhrBalanceVm(
    /**
     * Данные для отображения.
     */
    val whrBalance: WhrBalance,

    /**
     * Текст поиска для подсветки.
     */
    val searchText: String?,

    /**
     * Видимость и дальнейший биндинг остатков.
     */
    val visibleQuantity: Boolean,

    /**
     * Видимость и дальнейший биндинг суммы.
     */
    val visibleSum: Boolean
) {
    /**
     * These read through to whrBalance on each access. A null value is passed on, and showData
     * adds it to the totals as zero.
     */
    val quantity get() = whrBalance.quantity
    val sum get() = whrBalance.sum
    val warehouseName get() = whrBalance.warehouseName
}
