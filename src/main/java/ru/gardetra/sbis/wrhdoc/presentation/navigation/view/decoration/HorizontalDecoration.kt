/*
 * Gives each child of a horizontal RecyclerView its left and right offsets, so that the list's
 * outer edges get edgeOffset and neighbouring items share itemSpacing, half on each side. Only the
 * left and right sides of outRect are set.
 */
package ru.gardetra.sbis.wrhdoc.presentation.navigation.view.decoration

import android.graphics.Rect
import android.view.View
import androidx.annotation.Dimension
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.list_utils.decoration.Decoration

/**
 * Класс, задающий отступы для каждого элемента в горизонтально расположенном списке [RecyclerView]
 */
internal class HorizontalDecoration(
    @Dimension val edgeOffset: Int,
    @Dimension val itemSpacing: Int
) : Decoration.ItemOffsetProvider {
    override fun getItemOffsets(outRect: Rect, itemView: View, parent: RecyclerView, state: RecyclerView.State) {
        // Without an adapter, or for a view that has no adapter position, outRect is left
        // unchanged.
        val adapter = parent.adapter ?: return
        val itemPosition = parent.getChildAdapterPosition(itemView)
        if (itemPosition == RecyclerView.NO_POSITION) {
            return
        }

        when {
            // A lone item gets the edge offset on both sides; this case must come before the plain
            // first-item case, which would otherwise give it only half a spacing on the right.
            itemPosition == 0 && adapter.itemCount == 1 -> {
                outRect.left = edgeOffset
                outRect.right = edgeOffset
            }
            itemPosition == 0 -> {
                outRect.left = edgeOffset
                outRect.right = itemSpacing / 2
            }
            itemPosition != adapter.itemCount - 1 -> {
                // Integer division: with itemSpacing 9 each side gets 4, so the gap between two
                // items is 8.
                outRect.left = itemSpacing / 2
                outRect.right = itemSpacing / 2
            }
            else -> {
                outRect.left = itemSpacing / 2
                outRect.right = edgeOffset
            }
        }
    }
}
