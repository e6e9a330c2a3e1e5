/*
 * Holds serial-number counts at two depths, the current level and the recursive total, and each
 * infix getter picks a depth by the recursive flag, as in counter getTotalCount true.
 */
package ru.gardetra.sbis.wrhdoc.presentation.serial_number_filter

data class SerialNumberFilterOptionsCounter(
    val levelTotalCount: Int,
    val levelConfirmedCount: Int,
    val levelErrCount: Int,
    val recursiveTotalCount: Int,
    val recursiveConfirmedCount: Int,
    val recursiveErrCount: Int
) {
    infix fun getTotalCount(recursive: Boolean): Int =
        if (recursive) recursiveTotalCount else levelTotalCount

    infix fun getConfirmedCount(recursive: Boolean): Int =
        if (recursive) recursiveConfirmedCount else levelConfirmedCount

    infix fun getErrorCount(recursive: Boolean): Int =
        if (recursive) recursiveErrCount else levelErrCount
}
