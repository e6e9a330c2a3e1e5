/*
 * Holds one barcode string with its type; the no-arg form gives an empty code and INVALID.
 */
package ru.gardetra.sbis.catalog.generated

/**
 * Штрихкод номенклатуры и его тип.
 */
class BarCodeModel(
    var code: String,
    var type: BarCodeType
) {

    constructor() : this("", BarCodeType.INVALID)

    override fun toString(): String = "BarCodeModel{code=$code,type=$type}"
}
