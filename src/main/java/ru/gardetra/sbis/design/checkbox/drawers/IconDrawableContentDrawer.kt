/*
 * Draws a Drawable as checkbox content in a square of size pixels, and reports that size as both
 * width and height. The bounds are set on first use through boundDrawable, so setTint and draw
 * work on the same bound drawable. Equality and hash use size and the drawable's constant state.
 */
package ru.gardetra.sbis.design.checkbox.drawers

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.annotation.Px

internal class IconDrawableContentDrawer(
    private val drawable: Drawable,
    @Px private val size: Int
) : CheckboxContentDrawer {

    override val width: Float = size.toFloat()

    override val height: Float = size.toFloat()

    /**
     * Bounds are set once, on the first setTint or draw call; NONE mode takes no lock.
     */
    private val lazyDrawable = lazy(LazyThreadSafetyMode.NONE) {
        drawable.setBounds(Rect(0, 0, size, size))
        drawable
    }

    private val boundDrawable: Drawable
        get() = lazyDrawable.value

    override fun setTint(@ColorInt color: Int) {
        // A transparent color leaves the current tint unchanged.
        if (color != Color.TRANSPARENT) {
            boundDrawable.setTint(color)
        }
    }

    override fun draw(canvas: Canvas) {
        boundDrawable.draw(canvas)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as IconDrawableContentDrawer
        if (size != other.size) return false
        if (drawable.constantState != other.drawable.constantState) return false

        return true
    }

    override fun hashCode(): Int {
        var result = drawable.constantState?.hashCode() ?: 0
        result = 31 * result + size
        return result
    }

}
