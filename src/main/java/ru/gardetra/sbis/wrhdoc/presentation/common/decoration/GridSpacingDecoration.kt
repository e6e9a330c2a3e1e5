/*
 * Computes item offsets for a RecyclerView grid so that the outer edges and the gaps between
 * columns all get the same horizontal spacing. Items outside a GridLayoutManager get no offsets.
 */
package ru.gardetra.sbis.wrhdoc.presentation.common.decoration

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Dimension
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.list_utils.decoration.Decoration

/**
 * Реализация интерфейса [ItemOffsetProvider] для разметки сетки списка [RecyclerView].
 *
 * @property horizontalSpacing отступ по горизонтали.
 * @property verticalSpacing отступ по вертикали.
 */
class GridSpacingDecoration(
    @Dimension private val horizontalSpacing: Int,
    @Dimension private val verticalSpacing: Int = horizontalSpacing
) : Decoration.ItemOffsetProvider {

    override fun getItemOffsets(outRect: Rect, itemView: View, parent: RecyclerView, state: RecyclerView.State) {
        val layoutManager = parent.layoutManager as? GridLayoutManager ?: return
        val layoutParams = itemView.layoutParams as? GridLayoutManager.LayoutParams ?: return

        val columnCount = layoutManager.spanCount

        if (columnCount != ViewGroup.LayoutParams.MATCH_PARENT) {
            val spanIndex = layoutParams.spanIndex
            val spanSize = layoutParams.spanSize
            with(outRect) {
                // Each column splits the spacing between its left and right sides. For example,
                // with spacing 12, 3 columns and span size 1, index 0 gets left 12 and right 4,
                // index 1 gets 8 and 8, and index 2 gets 4 and 12. Each gap then sums to 12,
                // though integer division can drop remainders.
                left = horizontalSpacing - spanIndex * horizontalSpacing / columnCount
                right = (spanIndex + spanSize) * horizontalSpacing / columnCount
                top = verticalSpacing / 2
                bottom = verticalSpacing / 2
            }
        }
    }
}
