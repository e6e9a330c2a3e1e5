package ru.gardetra.sbis.warehouse.balance.generated

/**
 * Остаток номенклатуры на складе.
 *
 * @property warehouseName склад
 * @property q количество
 * @property s сумма
 */
class WhrbModel(
    var warehouseName: String?,
    var q: Double?,
    var s: Double?
) {

    override fun toString(): String = "WhrbModel{warehouseName=$warehouseName,q=$q,s=$s}"
}
