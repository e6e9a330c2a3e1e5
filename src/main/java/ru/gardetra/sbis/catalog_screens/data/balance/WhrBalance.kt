package ru.gardetra.sbis.catalog_screens.data.balance

/**
 * Модель остатков по складу.
 * @property warehouseName наименование склада, принятое в БЛ
 * @property quantity остаток количества
 * @property sum остаток на сумму
 */
data class WhrBalance(
    val warehouseName: String?,
    val quantity: Double?,
    val sum: Double?
)
