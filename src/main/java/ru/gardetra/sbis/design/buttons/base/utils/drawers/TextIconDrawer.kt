/*
 * Draws an icon given as text, a single glyph or a string with colored spans, inside a button
 * component. The constructor builds one StaticLayout from the icon, text size and a width derived
 * from the icon size. Width and height come from that layout, draw paints it only while visible,
 * setTint recolors its paint, and changeState removes or restores the icon's own
 * ForegroundColorSpans so that disabled icons fall back to the paint color.
 */
package ru.gardetra.sbis.design.buttons.base.utils.drawers

import android.content.Context
import android.graphics.Canvas
import android.graphics.Typeface
import android.text.Layout
import android.text.Spannable
import android.text.TextPaint
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.buttons.base.models.state.SbisButtonState
import ru.gardetra.sbis.design.custom_view_tools.utils.StaticLayoutConfigurator
import kotlin.math.roundToInt

/**
 * Отрисовщик текстовой иконки, собственная реализация [ButtonComponentDrawer].
 *
 * @property icon           текст иконки
 * @property textSize       рамер шрифта текста
 * @property iconSize       размер иконки
 * @property context        контекст
 *
 * @constructor создать отрисовщик [TextIconDrawer].
 */
internal class TextIconDrawer(
        private val icon: CharSequence,
        private val textSize: Int,
        iconSize: Int,
        context: Context
) : ButtonComponentDrawer {

    /**
     * Keeps a span together with its original bounds, so it can be put back at the same place
     * after being removed.
     */
    data class ColorSpan(val start: Int, val end: Int, val span: ForegroundColorSpan)

    /**
     * Half the diagonal of the icon square: an iconSize of 20 gives 20 × 1.414 / 2 ≈ 14.14, which
     * rounds to a layout width of 14.
     */
    private val layoutWidth = (iconSize * kotlin.math.sqrt(2f)) / 2

    //Шрифт сбис иконок
    private val typeface: Typeface = TypefaceManager.getSbisMobileIconTypeface(context)

    //Список ColorSpan, содержащих в себе информацию об объекте ForegroundColorSpan (начало, конец, цвет спана)
    private val colorSpans = (icon as? Spannable)?.run {
        // Collected once at construction, so the bounds are those the spans had before any state
        // change; null when the icon is not Spannable.
        getSpans(0, length, ForegroundColorSpan::class.java)
            .map { ColorSpan(getSpanStart(it), getSpanEnd(it), it) }
    }

    private val layout: Layout = TextPaint(TextPaint.ANTI_ALIAS_FLAG).apply {
        this.textSize = this@TextIconDrawer.textSize.toFloat()
        // The icon typeface is set only for a single character that is neither a letter nor a
        // digit; any other text gets no explicit typeface.
        this.typeface = this@TextIconDrawer.typeface.takeIf { icon.length == 1 && !icon[0].isLetterOrDigit() }
        color = color
    }.let { textPaint ->
        StaticLayoutConfigurator.createStaticLayout(
            text = icon,
            paint = textPaint,
        ) {
            includeFontPad = false
            alignment = Layout.Alignment.ALIGN_CENTER
            maxLines = Int.MAX_VALUE
            // An iconSize of 0 yields a width of 0, which is replaced by the MATCH_PARENT
            // constant.
            width = if (layoutWidth == 0f) {
                ViewGroup.LayoutParams.MATCH_PARENT
            } else {
                layoutWidth.roundToInt()
            }
        }
    }

    private var visible: Boolean = true

    override val width: Float get() = layout.width.toFloat()
    override val height: Float get() = layout.height.toFloat()

    /**
     * Returns whether the color actually changed, so an unchanged tint reports false.
     */
    override fun setTint(color: Int): Boolean {
        if (layout.paint.color == color) return false
        layout.paint.color = color
        return true
    }

    override fun changeState(state: SbisButtonState) {
        // Icons without spans stay unchanged for every state.
        colorSpans ?: return
        val text = icon as Spannable
        when (state) {
            SbisButtonState.DISABLED -> colorSpans.forEach {
                text.removeSpan(it.span)
            }
            SbisButtonState.ENABLED -> colorSpans.forEach {
                // Since range.last equals end, setSpan gets the original start and end.
                val range = it.start..it.end
                text.setSpan(it.span, range.first, range.last, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            else -> {}
        }
    }

    override fun draw(canvas: Canvas) {
        if (isVisible) {
            layout.draw(canvas)
        }
    }

    override var isVisible: Boolean
        get() = visible
        set(visible) {
            this.visible = visible
        }


    /**
     * Built only from icon and textSize, matching equals, so drawers that differ only in iconSize
     * count as equal.
     */
    override fun hashCode(): Int {
        var result = icon.hashCode()
        result = 31 * result + textSize
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as TextIconDrawer

        if (icon != other.icon) return false
        if (textSize != other.textSize) return false

        return true
    }
}
