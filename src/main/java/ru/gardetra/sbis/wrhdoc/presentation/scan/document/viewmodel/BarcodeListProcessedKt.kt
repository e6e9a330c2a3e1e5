/*
 * Splits scanned text on CRLF, LF or CR line breaks into non-blank barcodes, and tells whether the
 * text contains any line break.
 */
package ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel

import java.util.regex.Pattern

private val separatorPattern = Pattern.compile("\r\n|\n|\r")

internal fun barCodeStringToList(barcode: String): List<String> {
    val listBarCode = barcode.split(separatorPattern)
    val result: MutableList<String> = ArrayList()
    for (barCode in listBarCode) {
        // Blank pieces are dropped, so "a\n\nb" splits into ["a", "", "b"] and returns ["a", "b"].
        if (!barCode.isBlank()) {
            result.add(barCode)
        }
    }
    return result
}

/**
 * Any single break counts, so "a\n" is a list although it yields only one barcode.
 */
internal fun isBarcodeList(barcode: String) = separatorPattern.matcher(barcode).find()
