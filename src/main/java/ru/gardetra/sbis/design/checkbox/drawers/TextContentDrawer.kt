/*
 * Lays out plain text as checkbox content in a StaticLayout. The layout is built once in init with
 * an anti-aliased paint at textSize, and width and height are read from it. setTint recolors the
 * layout's paint for later draws. Equality and hash both use text and textSize.
 */
package ru.gardetra.sbis.design.checkbox.drawers

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.TextPaint
import androidx.annotation.ColorInt
import androidx.annotation.Px
import ru.gardetra.sbis.design.custom_view_tools.utils.StaticLayoutConfigurator
import ru.gardetra.sbis.design.custom_view_tools.utils.getTextWidth

internal class TextContentDrawer(
    private val text: CharSequence,
    @Px private val textSize: Int
) : CheckboxContentDrawer {

    private val paint: TextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        this.textSize = textSize.toFloat()
    }

    private var layout: Layout

    override fun draw(canvas: Canvas) {
        layout.draw(canvas)
    }

    override val width: Float
        get() = layout.width.toFloat()

    override val height: Float
        get() = layout.height.toFloat()

    override fun setTint(@ColorInt color: Int) {
        with(layout.paint) {
            // The write is skipped when the paint already has this color.
            if (this.color != color) {
                this.color = color
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as TextContentDrawer
        if (text != other.text) return false
        return textSize == other.textSize
    }

    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + textSize
        return result
    }

    init {
        val textWidth = paint.getTextWidth(text)

        layout = StaticLayoutConfigurator.createStaticLayout(text, paint) {
            includeFontPad = false
            alignment = Layout.Alignment.ALIGN_CENTER
            // The line limit is the number of newlines plus one: "a\nb" holds one newline, so
            // maxLines is 2.
            maxLines = text.count { it == '\n' } + 1
            // The layout width is the text width from getTextWidth, and ALIGN_CENTER centers each
            // line within that width.
            width = textWidth
        }
    }

}
