package ru.gardetra.sbis.wrhdoc.presentation.scan

/**
 * Receives one barcode read by the scanner, as a raw string.
 */
interface ScanBarcodeConsumer {
    /**
     * Получить ШК сканером
     */
    fun showBarcode(barcode: String)
}
