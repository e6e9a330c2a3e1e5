/*
 * Draws a counter badge inside a button view through a SbisCounterDrawable whose callback is that
 * button. Setting counter pushes its style and count into the drawable, and asks the button for a
 * new layout when the drawable reports a change. Width and height come from the drawable's
 * intrinsic size, and drawing is skipped while isVisible is false.
 */
package ru.gardetra.sbis.design.buttons.base.utils.drawers

import android.graphics.Canvas
import android.view.View
import ru.gardetra.sbis.design.buttons.base.models.counter.SbisButtonCounter
import ru.gardetra.sbis.design.counters.sbiscounter.SbisCounterDrawable

/** Класс для работы с отрисовкой счетчика в кнопке. */
internal class CounterDrawer(
    private val button: View
) : ButtonComponentDrawer {
    /** Флаг определяющий отрисовывается ли счетчик. */
    override var isVisible = true

    /** Drawable, отрисовывающий счетчик. */
    private val drawable = SbisCounterDrawable(button.context).also {
        // The button is the drawable's callback, so the drawable's invalidation requests reach
        // this view.
        it.callback = button
    }

    /** Счетчик. */
    var counter: SbisButtonCounter? = null
        set(value) {
            field = value
            // The style is applied only for a non-null counter; a null counter keeps the previous
            // style.
            value?.run {
                drawable.style = run { style }
            }

            // При изменении значения счетчика размеры кнопки нужно пересчитать
            if (drawable.setCount(value?.counter ?: 0)) {
                // A null counter is passed as a count of 0, and layout is requested only when
                // setCount returns true.
                button.requestLayout()
            }
        }

    /** @SelfDocumented */
    val isEnabled: Boolean
        get() = drawable.isEnabled

    /** @SelfDocumented */
    override val width: Float
        get() = drawable.intrinsicWidth.toFloat()

    /** @SelfDocumented */
    override val height: Float
        get() = drawable.intrinsicHeight.toFloat()

    /** @SelfDocumented */
    override fun draw(canvas: Canvas) {
        if (isVisible) {
            drawable.draw(canvas)
        }
    }

    /** @SelfDocumented */
    override fun setTint(color: Int): Boolean {
        // Tinting is not supported here: any call throws IllegalStateException.
        throw IllegalStateException("Unexpected method call")
    }

    /** @SelfDocumented */
    fun setEnabled(enabled: Boolean) {
        // The enabled state is stored only in the drawable, and isEnabled reads it back from
        // there.
        drawable.isEnabled = enabled
    }
}
