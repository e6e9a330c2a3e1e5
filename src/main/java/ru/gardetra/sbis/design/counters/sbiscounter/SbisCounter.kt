/*
 * A view that measures and draws a counter drawable, passes the count, style and enabled state on
 * to it, and requests layout when the counter's size may change.
 */
package ru.gardetra.sbis.design.counters.sbiscounter

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import ru.gardetra.sbis.design.counters.R

/**
 * Счётчик-view: рисует [SbisCounterDrawable]; стиль - атрибутом темы primarySbisCounterTheme,
 * доступность - атрибутом SbisCounter_isEnabled.
 */
class SbisCounter @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.primarySbisCounterTheme
) : View(context, attrs, defStyleAttr) {

    /**
     * Setting this view as the callback lets the drawable's invalidateSelf redraw the view;
     * verifyDrawable below accepts this drawable.
     */
    private val drawable = SbisCounterDrawable(context).also { it.callback = this }

    /** Число на счётчике; ноль и меньше не рисуются. */
    var counter: Int = 0
        set(value) {
            field = value
            // Layout is requested only when setCount reports a width change, such as 9 to 10;
            // otherwise a redraw is enough.
            if (drawable.setCount(value)) requestLayout()
            invalidate()
        }

    /** Стиль счётчика. */
    var style: SbisCounterStyle
        get() = drawable.style
        set(value) {
            drawable.style = value
            // A new style can change the text size and paddings, so layout is always requested.
            requestLayout()
        }

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.SbisCounter, defStyleAttr, R.style.SbisCounterDefaultPrimaryTheme)
        drawable.isEnabled = array.getBoolean(R.styleable.SbisCounter_SbisCounter_isEnabled, true)
        array.recycle()
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        drawable.isEnabled = enabled
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // resolveSize keeps the intrinsic size under wrap content, caps it at an at-most limit and
        // gives way to an exact size; an empty counter measures 0 by 0.
        setMeasuredDimension(
            resolveSize(drawable.intrinsicWidth, widthMeasureSpec),
            resolveSize(drawable.intrinsicHeight, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        drawable.draw(canvas)
    }

    override fun verifyDrawable(who: android.graphics.drawable.Drawable): Boolean =
        who === drawable || super.verifyDrawable(who)
}
