package ru.gardetra.sbis.design.list_utils.decoration.offset

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.list_utils.decoration.Decoration

/**
 * Одинаковые отступы [left], [top], [right], [bottom] для каждого элемента.
 */
open class BaseOffsetProvider : Decoration.ItemOffsetProvider {
    var left = 0
    var top = 0
    var right = 0
    var bottom = 0

    override fun getItemOffsets(outRect: Rect, itemView: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(left, top, right, bottom)
    }
}
