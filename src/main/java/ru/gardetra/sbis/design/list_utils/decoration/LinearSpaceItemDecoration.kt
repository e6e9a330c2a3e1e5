/*
 * Adds vertical gaps using item offsets: every item except the first gets space above it. With
 * withEdges, the first item also gets space above and the last item gets space below. For example,
 * with space 8, three items and withEdges, the tops are 8, 8, 8 and the bottoms are 0, 0, 8.
 */
package ru.gardetra.sbis.design.list_utils.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Промежуток [space] между элементами вертикального списка; с [withEdges] - ещё над первым и под
 * последним.
 */
class LinearSpaceItemDecoration @JvmOverloads constructor(
    private val space: Int,
    private val withEdges: Boolean = false
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // A view with no adapter position gets NO_POSITION, which is not 0, so it falls to the
        // branch that adds space on top.
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        val top = if (position == 0) (if (withEdges) space else 0) else space
        val bottom = if (withEdges && position == count - 1) space else 0
        outRect.set(0, top, 0, bottom)
    }
}
