/*
 * Renders a short text as checkbox content through a StaticLayout built once in init, and takes
 * width and height from that layout. A single character that is neither a letter nor a digit is
 * drawn in the icon typeface from TypefaceManager; any other text gets a null typeface. setTint
 * recolors the layout's paint, and later draw calls use that color. Equality and hash use text and
 * size only.
 */
package ru.gardetra.sbis.design.checkbox.drawers

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.text.Layout
import android.text.TextPaint
import androidx.annotation.ColorInt
import androidx.annotation.Px
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.custom_view_tools.utils.StaticLayoutConfigurator
import ru.gardetra.sbis.design.custom_view_tools.utils.getTextWidth

internal class IconTextContentDrawer(
    private val text: CharSequence,
    @Px private val size: Int,
    context: Context
) : CheckboxContentDrawer {

    private val typeface = TypefaceManager.getCbucIconTypeface(context)

    private val layout: Layout

    override fun draw(canvas: Canvas) {
        layout.draw(canvas)
    }

    override val width: Float
        get() = layout.width.toFloat()

    override val height: Float
        get() = layout.height.toFloat()

    override fun setTint(@ColorInt color: Int) {
        with(layout.paint) {
            // The paint is written only when the color differs.
            if (this.color != color) {
                this.color = color
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as IconTextContentDrawer
        if (text != other.text) return false
        if (size != other.size) return false
        return true
    }

    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + size
        return result
    }

    init {
        var typeface: Typeface? = this.typeface
        // For example, "+" keeps the icon typeface, while "A" or "ab" get null.
        if (text.length != 1 || text[0].isLetterOrDigit()) {
            typeface = null
        }
        val textPaint: TextPaint =
            TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
                this.textSize = size.toFloat()
                this.typeface = typeface
                this.color = color
            }

        layout = StaticLayoutConfigurator.createStaticLayout(text, textPaint) {
            includeFontPad = false
            alignment = Layout.Alignment.ALIGN_CENTER
            // Lines are not capped, and the layout is as wide as the measured text.
            maxLines = Int.MAX_VALUE
            width = textPaint.getTextWidth(text)
        }
    }
}
