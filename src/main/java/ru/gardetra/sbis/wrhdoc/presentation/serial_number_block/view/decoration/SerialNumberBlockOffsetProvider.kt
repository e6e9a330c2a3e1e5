/*
 * Supplies per-item offsets for a grid of serial numbers by splitting one pixel spacing between
 * neighbouring columns according to each item's span index and span size. The sum of one item's
 * right offset and the next item's left offset equals spacing, and both outer edges get the full
 * spacing.
 */
package ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.view.decoration

import android.graphics.Rect
import android.view.View
import androidx.annotation.Px
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.list_utils.decoration.Decoration

/**
 * Рассчитывает и предоставляет отступы для блока списка серийных номеров.
 *
 * @property spacing пиксели между серийными номерами.
 */
internal class SerialNumberBlockOffsetProvider(
    @Px private val spacing: Int
) : Decoration.ItemOffsetProvider {

    override fun getItemOffsets(outRect: Rect, itemView: View, parent: RecyclerView, state: RecyclerView.State) {
        // Without a grid layout manager, outRect is returned untouched.
        val layoutManager = parent.layoutManager as? GridLayoutManager ?: return
        val itemPosition = parent.getChildAdapterPosition(itemView)
        // Отступы задаются только элементам с известной позицией в адаптере
        if (itemPosition != RecyclerView.NO_POSITION) {
            val spanCount = layoutManager.spanCount
            val itemSpan = layoutManager.spanSizeLookup.getSpanIndex(itemPosition, spanCount)
            val spanSize = layoutManager.spanSizeLookup.getSpanSize(itemPosition)

            // Example with spacing 12 and spanCount 3: span 0 gets left 12, right 4; span 1 gets
            // left 8, right 8; span 2 gets left 4, right 12. Neighbouring gaps are therefore 4+8
            // and 8+4, both 12.
            outRect.left = spacing - itemSpan * spacing / spanCount
            outRect.right = (itemSpan + spanSize) * spacing / spanCount
            // Half above and half below gives a full spacing between rows, but only half at the
            // list's top and bottom.
            outRect.top = spacing / 2
            outRect.bottom = spacing / 2
        }
    }
}
