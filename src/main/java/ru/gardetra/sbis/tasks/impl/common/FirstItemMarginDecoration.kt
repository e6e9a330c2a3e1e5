/*
 * Reserves a gap above adapter position 0 equal to the divider's intrinsic height. The divider is
 * painted into that gap while that row is the topmost attached child.
 */
package ru.gardetra.sbis.tasks.impl.common

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Отступ над первой записью списка высотой разделителя [divider]; разделитель рисуется в этом отступе.
 */
class FirstItemMarginDecoration(private val divider: Drawable) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Every other row keeps a zero top offset, so the gap appears only at the start of the
        // list.
        if (parent.getChildAdapterPosition(view) == 0) outRect.top = divider.intrinsicHeight
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val first = parent.getChildAt(0) ?: return
        // Once position 0 scrolls out, the top child is some other row and nothing is drawn.
        if (parent.getChildAdapterPosition(first) != 0) return
        val bottom = first.top
        // The divider ends at the row's top edge and spans the width inside the horizontal
        // padding; with intrinsicHeight 4 and first.top 4 it covers y 0 to 4.
        divider.setBounds(parent.paddingLeft, bottom - divider.intrinsicHeight, parent.width - parent.paddingRight, bottom)
        divider.draw(canvas)
    }
}
