/*
 * Lays out and draws button text as a centered StaticLayout, with one line per '\n'-separated
 * segment. The paint's text size is the largest AbsoluteSizeSpan size in Spannable text, or
 * textSize otherwise. textWidth is the widest segment measured with that paint. The layout is
 * built once at that natural width and rebuilt whenever maxWidth changes, using the smaller of
 * textWidth and maxWidth. Width and height always read from the current layout, and tinting
 * changes the layout paint's color in place.
 */
package ru.gardetra.sbis.design.buttons.base.utils.drawers

import android.graphics.Canvas
import android.text.Layout
import android.text.Spannable
import android.text.StaticLayout
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan
import androidx.annotation.Px
import ru.gardetra.sbis.design.custom_view_tools.utils.StaticLayoutConfigurator
import ru.gardetra.sbis.design.custom_view_tools.utils.getTextWidth
import kotlin.math.roundToInt

/** Внутренний класс для работы с отображением текста в кнопке. */
internal class TextDrawer(
    private val text: CharSequence,
    @Px
    private val textSize: Int
) : ButtonTextComponentDrawer {
    /** Paint для вычисления размеров текстового блока с актуальным размером шрифта. */
    private val paint = TextPaint(TextPaint.ANTI_ALIAS_FLAG).apply {
        // Only Spannable text is scanned for spans; any other CharSequence uses textSize directly.
        val maxTextSize: Int = if (text is Spannable) {
            val sizeSpans = text.getSpans(0, text.length, AbsoluteSizeSpan::class.java)
            // Без span'ов размера используется размер по умолчанию
            var maxSize: Int = if (sizeSpans.isNotEmpty()) sizeSpans[0].size else this@TextDrawer.textSize
            // The loop keeps the largest span size; spans of 14, 20 and 16 give 20. Span sizes are
            // used as given, with no unit conversion.
            sizeSpans.forEach {
                if (maxSize < it.size) {
                    maxSize = it.size
                }
            }
            maxSize
        } else {
            this@TextDrawer.textSize
        }
        // The whole text is measured at the largest size, so segments in smaller spans are
        // measured wider than they draw.
        this.textSize = maxTextSize.toFloat()
    }

    /** Граница для [textLayout]. */
    private val textWidth = text.split('\n').maxOf { paint.getTextWidth(it) }

    /** @SelfDocumented */
    private var textLayout: StaticLayout = StaticLayoutConfigurator.createStaticLayout(text, paint) {
        // Font padding is off and lines are centered. maxLines equals the segment count, so "A\nB"
        // gives 2. The width equals textWidth, so at natural width no segment has to wrap.
        includeFontPad = false
        alignment = Layout.Alignment.ALIGN_CENTER
        val linesCount = text.count { it == '\n' } + 1
        maxLines = linesCount
        width = textWidth
    }

    /**
     * The initial value of Float.MAX_VALUE leaves the first layout unclamped. The layout is
     * rebuilt only when the value actually changes.
     */
    override var maxWidth: Float = Float.MAX_VALUE
        set(value) {
            if (field != value) {
                field = value
                textLayout = StaticLayoutConfigurator.createStaticLayout(text, paint) {
                    includeFontPad = false
                    alignment = Layout.Alignment.ALIGN_CENTER
                    val linesCount = text.count { it == '\n' } + 1
                    maxLines = linesCount
                    // For example, textWidth 120 and maxWidth 80.6 give a width of 81
                    // (roundToInt). maxLines stays at the segment count even though the width is
                    // narrower.
                    width = minOf(textWidth, value.roundToInt())
                }
            }
        }

    /**
     * Visibility has no effect on width or height; only draw checks it.
     */
    override var isVisible: Boolean = true

    /** @SelfDocumented */
    override val width: Float
        get() = textLayout.width.toFloat()

    /** @SelfDocumented */
    override val height: Float
        get() = textLayout.height.toFloat()

    /** @SelfDocumented */
    override fun draw(canvas: Canvas) {
        if (isVisible) {
            // The layout draws at the canvas origin, so the caller must translate the canvas to
            // position the text.
            textLayout.draw(canvas)
        }
    }

    override fun setTint(color: Int): Boolean {
        // Returns true only when the color actually changes; the new color takes effect on the
        // next draw.
        return if (textLayout.paint.color != color) {
            textLayout.paint.color = color
            true
        } else false
    }

    /** @SelfDocumented */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as TextDrawer

        // Equality ignores maxWidth and the current color, so drawers that differ only in those
        // compare equal.
        if (text != other.text) return false
        if (textSize != other.textSize) return false

        return true
    }

    /** @SelfDocumented */
    override fun hashCode(): Int {
        // The hash is built from the same two fields that equals compares.
        var result = text.hashCode()
        result = 31 * result + textSize
        return result
    }
}
