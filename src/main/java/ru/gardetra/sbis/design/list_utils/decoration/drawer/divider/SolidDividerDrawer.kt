/*
 * A divider drawer that also supplies its own offsets: every item gets a bottom offset equal to
 * height. A Decoration that has no offsets of its own falls back to this drawer, so the band it
 * reserves is the band passed to draw.
 */
package ru.gardetra.sbis.design.list_utils.decoration.drawer.divider

import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.list_utils.decoration.Decoration
import ru.gardetra.sbis.design.list_utils.decoration.drawer.SolidDecorationDrawer

/**
 * Разделитель цвета [color] высотой [height] под элементом: задаёт нижний отступ и закрашивает его.
 */
class SolidDividerDrawer(
    @ColorInt color: Int,
    adjustAlpha: Boolean,
    val height: Int
) : SolidDecorationDrawer(color, adjustAlpha), Decoration.ItemOffsetProvider {

    /**
     * Defaults adjustAlpha to true.
     */
    constructor(@ColorInt color: Int, height: Int) : this(color, true, height)

    override fun getItemOffsets(outRect: Rect, itemView: View, parent: RecyclerView, state: RecyclerView.State) {
        // The offset is the same for every item. Choosing which items get it is left to the
        // Decoration predicate.
        outRect.set(0, 0, 0, height)
    }
}
