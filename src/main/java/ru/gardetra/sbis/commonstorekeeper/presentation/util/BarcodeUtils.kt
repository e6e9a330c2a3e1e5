/*
 * Treats a barcode as new excise only when it is exactly 150 characters long.
 */
package ru.gardetra.sbis.commonstorekeeper.presentation.util

object BarcodeUtils {

    fun isNewExcise(barcode: String): Boolean {
        return barcode.length == 150
    }
}
