package ru.gardetra.sbis.catalog.generated

/**
 * Упаковка номенклатуры: базовая единица [base], единица упаковки [pack] и её количество [qty].
 */
class PacksModel(
    var base: PackModel,
    var pack: PackModel?,
    var qty: Double?,
    var id: String?,
    var egais: Double?,
    var str: String?
) {

    constructor() : this(PackModel(), null, null, null, null, null)

    override fun toString(): String =
        "PacksModel{base=$base,pack=$pack,qty=$qty,id=$id,egais=$egais,str=$str}"
}
