/*
 * Wraps a button icon given either as a ready Drawable or as a drawable resource id. The icon is
 * resolved lazily on first access and given square bounds of size by size pixels. Width and height
 * are fixed to size at construction, so they are known before anything is loaded. Drawing and
 * tinting both go through icon, so whichever runs first triggers the load. Equality and hashing
 * use only the constructor values, not the loaded icon.
 */
package ru.gardetra.sbis.design.buttons.base.utils.drawers

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.annotation.Px
import androidx.core.content.res.ResourcesCompat

/** Координатор отрисовки иконки кнопки, предоставляемой через [drawable]. */
internal class DrawableIconDrawer(
    /** @SelfDocumented */
    @DrawableRes
    val iconRes: Int,
    /** Иконка. */
    val drawable: Drawable?,
    /** Размер отображаемой иконки. */
    @Px
    val size: Int,
    context: Context
) : ButtonComponentDrawer {

    /**
     * Обертка под [lazy] для вычисления отображаемой иконки.
     */
    private val drawableLazy: Lazy<Drawable> = lazy(LazyThreadSafetyMode.NONE) {
        // A supplied drawable takes precedence, and iconRes is used only when it is null. The !!
        // throws if the resource lookup returns null. NONE mode means the lazy value must be read
        // from a single thread.
        val drawable = drawable ?: ResourcesCompat.getDrawable(context.resources, iconRes, context.theme)!!
        drawable.apply {
            // Bounds are set on the same object that is returned, including a drawable passed in
            // by the caller; size 48 gives Rect(0, 0, 48, 48).
            bounds = Rect(0, 0, size, size)
        }
    }

    /** Отображаемая иконка. */
    val icon: Drawable
        get() = drawableLazy.value

    override var isVisible: Boolean = true

    /** @SelfDocumented */
    override val width: Float = size.toFloat()

    /** @SelfDocumented */
    override val height: Float = size.toFloat()

    /** @SelfDocumented */
    override fun draw(canvas: Canvas) {
        if (isVisible) {
            icon.draw(canvas)
        }
    }

    /** @SelfDocumented */
    override fun setTint(color: Int): Boolean {
        // Transparent means "no tint": the icon is left untouched and false is returned. Any other
        // color is applied and reports true, even if it equals the current tint.
        return if (color != Color.TRANSPARENT) {
            icon.setTint(color)
            true
        } else false
    }

    /** @SelfDocumented */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as DrawableIconDrawer

        if (iconRes != other.iconRes) return false
        // Drawables are compared with equals, so two drawers with the same iconRes but different
        // drawable objects can be unequal.
        if (drawable != other.drawable) return false
        if (size != other.size) return false

        return true
    }

    /** @SelfDocumented */
    override fun hashCode(): Int {
        // The hash uses the same three fields as equals, and a null drawable contributes 0.
        var result = iconRes
        result = 31 * result + (drawable?.hashCode() ?: 0)
        result = 31 * result + size
        return result
    }
}
