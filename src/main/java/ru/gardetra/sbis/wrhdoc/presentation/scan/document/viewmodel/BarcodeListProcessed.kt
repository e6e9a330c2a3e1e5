/*
 * Walks a multi-line barcode string one entry at a time: setNewList splits the text into non-blank
 * lines and rewinds the cursor, each nextBarcode read advances it, and processedCount and
 * isCompleteProcessed report progress until stop clears everything.
 */
package ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel

internal class BarcodeListProcessed {
    private var position = 0
    private var barcodes: List<String> = listOf()
    val nextBarcode: String
        get() = barcodes[position++]
    val processedCount: Pair<Int, Int>
        get() = Pair(position, barcodes.size)
    val isCompleteProcessed: Boolean
        get() = position == barcodes.size

    fun setNewList(barcode: String) {
        barcodes = barCodeStringToList(barcode)
        position = 0
    }

    fun stop() {
        barcodes = listOf()
        position = 0
    }
}
