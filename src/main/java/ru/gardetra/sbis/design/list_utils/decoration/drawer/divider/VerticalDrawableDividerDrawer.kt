package ru.gardetra.sbis.design.list_utils.decoration.drawer.divider

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.list_utils.decoration.Decoration
import ru.gardetra.sbis.design.list_utils.decoration.drawer.AlphaDecorationDrawer

/**
 * Реализация [Decoration.Drawer], [Decoration.ItemOffsetProvider] для отрисовки разделителей,
 * основанных на [Drawable].
 */
internal sealed class VerticalDrawableDividerDrawer(
    val divider: Drawable,
    val reversed: Boolean = true
) : AlphaDecorationDrawer(),
    Decoration.Drawer, Decoration.ItemOffsetProvider {

    /**
     * When reversed, the divider goes in the bottom offset band, otherwise in the top band. Its
     * height comes from offsets rather than the drawable, so it matches what getItemOffsets
     * reserved.
     */
    override fun draw(
        canvas: Canvas,
        itemView: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        offsets: Rect
    ) {
        val bounds: Rect
        // One divider instance is shared by all items. An alpha set here stays on it for later
        // draws unless adjustAlpha sets it again.
        if (adjustAlpha) divider.alpha = itemView.intAlpha()
        if (reversed) {
            // For example, bottom 200 and offsets.bottom 2 give a band from 198 to 200.
            bounds = Rect(left, bottom - offsets.bottom, right, bottom)
        } else {
            bounds = Rect(left, top, right, top + offsets.top)
        }
        divider.bounds = bounds
        divider.draw(canvas)
    }

    /**
     * Отрисовщик разделителя на основе [Drawable], реализующий [Decoration.BeforeDrawer].
     *
     * @param divider переиспользуемый экземпляр [Drawable], который необходимо отрисовать.
     */
    class Before(divider: Drawable, reversed: Boolean = true) :
        VerticalDrawableDividerDrawer(divider, reversed), Decoration.BeforeDrawer {

        /**
         * Standalone конструктор, использующий идентификатор ресурса для [Drawable] разделителя.
         *
         * @param id             идентификатор ресурса [Drawable] разделителя.
         * @param context        используемый Android Context.
         */
        constructor(
            context: Context,
            @DrawableRes id: Int,
            reversed: Boolean = true
        ) : this(context.getDrawable(id)!!, reversed)
    }

    /**
     * Отрисовщик разделителя на основе [Drawable], реализующий [Decoration.AfterDrawer].
     *
     * @param divider переиспользуемый экземпляр [Drawable], который необходимо отрисовать.
     */
    class After(divider: Drawable, reversed: Boolean = true) :
        VerticalDrawableDividerDrawer(divider, reversed), Decoration.AfterDrawer {

        /**
         * Standalone конструктор, использующий идентификатор ресурса для [Drawable] разделителя.
         *
         * @param id идентификатор ресурса [Drawable] разделителя.
         */
        constructor(
            context: Context,
            @DrawableRes id: Int,
            reversed: Boolean = true
        ) : this(context.getDrawable(id)!!, reversed)
    }

    /**
     * Every item reserves the drawable's intrinsic height on one side, including the first and the
     * last item.
     */
    override fun getItemOffsets(outRect: Rect, itemView: View, parent: RecyclerView, state: RecyclerView.State) {
        if (reversed) {
            outRect.set(0,0,0, divider.intrinsicHeight)
        } else {
            outRect.set(0, divider.intrinsicHeight,0,0)
        }
    }
}
