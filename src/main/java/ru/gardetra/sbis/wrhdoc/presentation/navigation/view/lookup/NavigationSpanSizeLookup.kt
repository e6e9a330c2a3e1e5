/*
 * Turns each adapter position's size code into a span count for a four-column GridLayoutManager
 * and reports the current cell width and gap. SMALL, LARGE and FULL become 1, 2 and 4 spans. The
 * adapter must be assigned before the grid asks for span sizes. Width and gap are computed anew on
 * every read from the RecyclerView's current size.
 */
package ru.gardetra.sbis.wrhdoc.presentation.navigation.view.lookup

import androidx.annotation.Dimension
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Пооиск ширины ячейки таблицы для отображения содержимого навигации
 */
internal class NavigationSpanSizeLookup<T>(
    @Dimension private val baseGap: Int,
    private val recyclerView: RecyclerView
) : GridLayoutManager.SpanSizeLookup(), CellInfoSupplier
        where T : RecyclerView.Adapter<*>,
              T : SpanSizeHolder {

    // Reading this before it is assigned throws UninitializedPropertyAccessException.
    lateinit var adapter: T

    init {
        isSpanIndexCacheEnabled = true
        isSpanGroupIndexCacheEnabled = true
    }

    // Any code other than the three known ones throws IllegalArgumentException.
    override fun getSpanSize(position: Int): Int =
        when (val spanSize = adapter.getSpanSize(position)) {
            SpanSizeHolder.SpanSize.SMALL -> MIN_COLUMN_COUNT
            SpanSizeHolder.SpanSize.LARGE -> AVERAGE_COLUMN_COUNT
            SpanSizeHolder.SpanSize.FULL -> MAX_COLUMN_COUNT
            else -> throw IllegalArgumentException("unsupported span size = $spanSize for item with position = $position")
        }

    // Example: baseGap 16 gives 16 + 16 / 4 = 20.
    @get:Dimension
    override val cellHorizontalGap: Int
        get() = baseGap + baseGap / MAX_COLUMN_COUNT

    @get:Dimension
    override val cellWidth: Int
        get() {
            // Example: width 1000 with 20 padding on each side gives 960 / 4 = 240; before layout
            // the width is 0, so the cell width is 0.
            val availableWidth = (recyclerView.width - recyclerView.paddingLeft - recyclerView.paddingRight)
                .coerceAtLeast(0)
            return availableWidth / MAX_COLUMN_COUNT
        }

    companion object {
        const val MIN_COLUMN_COUNT = 1
        const val AVERAGE_COLUMN_COUNT = 2
        const val MAX_COLUMN_COUNT = 4
    }
}
