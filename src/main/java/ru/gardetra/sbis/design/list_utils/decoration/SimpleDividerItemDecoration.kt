/*
 * Draws a drawable divider below each item whose adapter position lies in the range from
 * startInset up to count minus endInset. The drawable's intrinsic height is reserved as the item's
 * bottom offset, and the divider is drawn across the list's width between its paddings. Offsets
 * and drawing share hasDivider, so the reserved space and the painted dividers always match. If
 * the drawable cannot be loaded, no space is reserved and nothing is drawn.
 */
package ru.gardetra.sbis.design.list_utils.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * Разделитель из drawable [drawableRes] под каждым элементом, кроме пропущенных по позициям
 * ([setStartInset], [setEndInset]).
 */
open class SimpleDividerItemDecoration(context: Context, @DrawableRes drawableRes: Int) :
    DividerItemDecorationWithInsets() {

    private val divider = ContextCompat.getDrawable(context, drawableRes)

    /** Разделитель платформы без [startInset] первых и [endInset] последних элементов. */
    constructor(context: Context, startInset: Int, endInset: Int) : this(context, android.R.drawable.divider_horizontal_bright) {
        setStartInset(startInset)
        setEndInset(endInset)
    }

    private fun hasDivider(view: View, parent: RecyclerView): Boolean {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        // With 5 items, startInset 1 and endInset 1, only positions 1, 2 and 3 get dividers.
        return divider != null && position != RecyclerView.NO_POSITION &&
            position >= startInset && position < count - endInset
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The non-null assertion holds because hasDivider returns false whenever divider is null.
        if (hasDivider(view, parent)) outRect.set(0, 0, 0, divider!!.intrinsicHeight) else outRect.setEmpty()
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val divider = divider ?: return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (!hasDivider(child, parent)) continue
            // The divider starts below the child's bottom margin, so it is drawn inside the offset
            // reserved by getItemOffsets.
            val top = child.bottom + (child.layoutParams as RecyclerView.LayoutParams).bottomMargin
            divider.setBounds(parent.paddingLeft, top, parent.width - parent.paddingRight, top + divider.intrinsicHeight)
            divider.draw(canvas)
        }
    }
}
