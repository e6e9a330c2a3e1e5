/*
 * Barcode symbologies. Barcode defaults to UNKNOWN, which is what manually typed codes carry.
 */
package ru.gardetra.sbis.barcode_decl.barcodereader

/** Вид (символика) штрихкода. */
enum class BarcodeSymbology {
    UNKNOWN,
    AZTEC,
    CODABAR,
    CODE_39,
    CODE_93,
    CODE_128,
    DATA_MATRIX,
    EAN_8,
    EAN_13,
    ITF,
    PDF417,
    QR_CODE,
    UPC_A,
    UPC_E
}
