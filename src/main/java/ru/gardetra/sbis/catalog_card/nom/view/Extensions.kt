/*
 * Parses a number with all spaces removed, returning 0.0 on failure.
 */
package ru.gardetra.sbis.catalog_card.nom.view

fun getAmount(str: String): Double {
    return try {
        java.lang.Double.parseDouble(str.replace(" ", ""))
    } catch (e: NumberFormatException) {
        0.0
    }
}
