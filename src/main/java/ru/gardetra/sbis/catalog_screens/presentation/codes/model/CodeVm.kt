package ru.gardetra.sbis.catalog_screens.presentation.codes.model

/**
 * Код номенклатуры: вид [barcodeTypeVm] и значение [value].
 */
data class CodeVm(
    val barcodeTypeVm: BarCodeTypeVm,
    val value: String
) {
    /** У кода есть вид штрихкода, который можно сменить. */
    fun isCodeWithType() = barcodeTypeVm.isBarcode
}
