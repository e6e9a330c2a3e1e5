/*
 * Gives every RecyclerView item the same four offsets, read from mutable properties, so a change
 * to any of them applies on the next layout pass.
 */
package ru.gardetra.sbis.design.list_utils.decoration.offset

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.list_utils.decoration.Decoration

/**
 * Одинаковые отступы [left], [top], [right], [bottom] для каждого элемента.
 */
open class BaseOffsetProvider(
    var left: Int = 0,
    var top: Int = 0,
    var right: Int = 0,
    var bottom: Int = 0
) : Decoration.ItemOffsetProvider {

    override fun getItemOffsets(outRect: Rect, itemView: View, parent: RecyclerView, state: RecyclerView.State) {
        // The whole rect is overwritten; the view, parent and state are not consulted.
        outRect.set(left, top, right, bottom)
    }
}
