package ru.gardetra.sbis.warehouse.balance.generated

/**
 * Остаток номенклатуры на складе: склад, количество, сумма.
 */
class WhrbModel(
    var warehouseName: String?,
    var q: Double?,
    var s: Double?
) {

    constructor() : this(null, null, null)

    override fun toString(): String = "WhrbModel{warehouseName=$warehouseName,q=$q,s=$s}"
}
