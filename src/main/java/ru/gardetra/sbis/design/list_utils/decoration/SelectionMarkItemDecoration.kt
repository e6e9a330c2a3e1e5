/*
 * Paints an accent-coloured strip along the left edge of every visible child whose isSelected is
 * true. It draws after the item content, so the strip lies on top of it. No offset is reserved, so
 * the strip covers the item's own left pixels. The strip follows the child's translationY, so it
 * moves with items that are being animated vertically.
 */
package ru.gardetra.sbis.design.list_utils.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt
import ru.gardetra.sbis.design.R

internal class SelectionMarkItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val markDrawable: Drawable = ColorDrawable(ContextCompat.getColor(context, R.color.color_accent_3))
    private val markWidth = context.resources.getDimension(
        ru.gardetra.sbis.design.list_utils.R.dimen.list_utils_selection_mark_width
    )

    private fun drawMark(view: View, canvas: Canvas) {
        val top = view.top + view.translationY.roundToInt()
        val bottom = view.bottom + view.translationY.roundToInt()
        // markWidth is a float and the sum is truncated, so with left 0 and a width of 3.5 the
        // right edge is 3.
        val right = (view.left + markWidth).toInt()
        val bounds = Rect(view.left, top, right, bottom)
        markDrawable.bounds = bounds
        markDrawable.draw(canvas)
    }

    private fun drawMarkIfNeeded(view: RecyclerView, canvas: Canvas) {
        (0 until view.childCount).forEach {
            val child = view.getChildAt(it)
            if (child.isSelected) {
                drawMark(child, canvas)
            }
        }
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        drawMarkIfNeeded(parent, canvas)
    }

}
