package ru.gardetra.sbis.barcode_decl.barcodereader

/**
 * Считанный штрихкод.
 *
 * @property displayValue значение штрихкода
 * @property symbology вид штрихкода
 */
data class Barcode(
    val displayValue: String,
    val symbology: BarcodeSymbology = BarcodeSymbology.UNKNOWN
)
