/*
 * Computes grid column counts from the display width and from pixel sizes read from three
 * dimension resources. The sizes are resolved once at construction, while the width is read on
 * every calculateColumnCount call, so later calls follow the current display metrics. Both counts
 * are clamped by the constants below.
 */
package ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.view.grid

import android.content.Context
import androidx.annotation.DimenRes

private const val SCREEN_WIDTH_RATIO_FACTOR = 2
private const val HEADER_WIDTH_RATIO_FACTOR = 3
private const val MIN_WITHOUT_GROUPING_COLUMN_COUNT = 1
private const val MIN_GROUPING_COLUMN_COUNT = 2
private const val MAX_WITHOUT_GROUPING_COLUMN_COUNT = 4
private const val MAX_GROUPING_COLUMN_COUNT = 4

internal class SerialNumberGridColumnCalculatorImpl(
    private val context: Context,
    @DimenRes headerWidthRes: Int,
    @DimenRes columnWidthRes: Int,
    @DimenRes horizontalPaddingRes: Int
) : SerialNumberGridColumnCalculator {

    private val headerWidth: Int = with(context.resources) { getDimensionPixelSize(headerWidthRes) }

    private val columnWidth: Int = with(context.resources) { getDimensionPixelSize(columnWidthRes) }

    private val horizontalPadding: Int = with(context.resources) { getDimensionPixelOffset(horizontalPaddingRes) }

    override fun calculateColumnCount(): SerialNumberGridColumnCalculator.ColumnData {
        val screenWidth = context.resources.displayMetrics.widthPixels - (horizontalPadding * 2)
        // Counts the whole columns that fit the padded width; for example, a 1000 px width with
        // 300 px tiles gives 3, and a width narrower than one tile gives 0, which is raised to 1.
        val withoutGroupingColumnCount =
            (screenWidth / columnWidth).coerceAtLeast(MIN_WITHOUT_GROUPING_COLUMN_COUNT).coerceAtMost(MAX_WITHOUT_GROUPING_COLUMN_COUNT)
        // For example, with a width of 1000 and a header of 300, 2000 / 900 = 2, and adding 1
        // gives 3, which stays within 2..4.
        val calculatedGroupingColumnCount = ((screenWidth * SCREEN_WIDTH_RATIO_FACTOR) / (headerWidth * HEADER_WIDTH_RATIO_FACTOR)) + 1
        val groupingColumnCount =
            calculatedGroupingColumnCount.coerceAtLeast(MIN_GROUPING_COLUMN_COUNT)
                .coerceAtMost(MAX_GROUPING_COLUMN_COUNT)
        return SerialNumberGridColumnCalculator.ColumnData(groupingColumnCount, withoutGroupingColumnCount)
    }
}
