/*
 * Contract for computing how many grid columns to use with and without grouping.
 */
package ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.view.grid

interface SerialNumberGridColumnCalculator {

    fun calculateColumnCount(): ColumnData

    data class ColumnData(
        val groupingColumnCount: Int,
        val withoutGroupingColumnCount: Int,
    )
}
