/*
 * Draws a divider under each visible list item that the listener approves, and uses a separate
 * drawable for the item the listener reports as last. getItemOffsets reserves space below the item
 * equal to the chosen drawable's intrinsic height. onDrawOver then walks the visible children and
 * paints into that space. Both paths pick the drawable through getDividerDrawable, which
 * overwrites the shared position field on every call.
 */
package ru.gardetra.sbis.design.list_utils.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

class DoubleDrawableItemDecoration(
    context: Context,
    @DrawableRes drawableRes: Int,
    @DrawableRes lastDrawableRes: Int?,
    private val listener: DoubleDrawableInterface
): DividerItemDecorationWithInsets() {
    private val drawable = ContextCompat.getDrawable(context, drawableRes)
    /**
     * When lastDrawableRes is null this stays null, so the item for which isLast is true gets
     * neither an offset nor a divider.
     */
    private val lastDrawable = lastDrawableRes?.let { ContextCompat.getDrawable(context, it) }
    /**
     * Holds only the adapter position of the child checked most recently.
     */
    private var position = RecyclerView.NO_POSITION

    private fun getDividerDrawable(parent: RecyclerView, child: View): Drawable?{
        position = parent.getChildAdapterPosition(child)
        // A child without an adapter position gets no divider and no offset, and isNeedDivider is
        // not consulted for it.
        return if (position != RecyclerView.NO_POSITION && listener.isNeedDivider(position)) {
            if (listener.isLast(position)) lastDrawable else drawable
        } else {
            null
        }
    }

    private fun drawDividers(
        canvas: Canvas,
        parent: RecyclerView,
        delegate: DrawDelegate
    ) {
        val left = 0
        val right = parent.width
        // Skips startInset children at the front and endInset children at the end of the visible
        // children; with 10 children, startInset 1 and endInset 2, children 1 through 7 are
        // checked.
        for (i in startInset until parent.childCount - endInset) {
            val child = parent.getChildAt(i)
            val dividerDrawable = getDividerDrawable(parent, child)

            dividerDrawable?.also {
                val lp = child.layoutParams as RecyclerView.LayoutParams

                // Starts below the child's bottom margin and spans intrinsicHeight, which matches
                // the space reserved in getItemOffsets. The child's translation is not applied.
                val top = child.bottom + lp.bottomMargin
                val bottom = top + it.intrinsicHeight

                delegate.draw(canvas, child, left, top, right, bottom, it)
            }
        }
    }

    private fun interface DrawDelegate {
        fun draw(canvas: Canvas, view: View, left: Int, top: Int, right: Int, bottom: Int, drawable: Drawable)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        // The offset from super is kept unless a drawable is chosen; in that case it is replaced
        // by a bottom-only offset.
        getDividerDrawable(parent, view)?.also {
            outRect.set(0, 0, 0, it.intrinsicHeight)
        }
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        drawDividers(canvas, parent) { c, _, left, top, right, bottom, drawable ->
            drawable.setBounds(left, top, right, bottom)
            drawable.draw(c)
        }
    }

}
