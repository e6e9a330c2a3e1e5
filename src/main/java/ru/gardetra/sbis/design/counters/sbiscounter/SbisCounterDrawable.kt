/*
 * Counter styles name a theme attribute plus a fallback theme, and the drawable reads the text
 * size, paddings and four colors from that style. setCount turns the number into text, the
 * intrinsic size follows that text, and draw paints a pill-shaped background with the text
 * centered on it. The enabled state and alpha both feed into one color update.
 */
package ru.gardetra.sbis.design.counters.sbiscounter

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.text.TextPaint
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import ru.gardetra.sbis.design.counters.R
import kotlin.math.ceil
import kotlin.math.roundToInt

/**
 * Стиль счётчика: тема из атрибута [themeAttr], а если тема его не задаёт - [defaultTheme].
 */
abstract class SbisCounterStyle(@AttrRes val themeAttr: Int, @StyleRes val defaultTheme: Int)

/** Акцентный счётчик. */
object PrimarySbisCounterStyle : SbisCounterStyle(R.attr.primarySbisCounterTheme, R.style.SbisCounterDefaultPrimaryTheme)

/** Информационный (неакцентный) счётчик. */
object InfoSbisCounterStyle : SbisCounterStyle(R.attr.infoSbisCounterTheme, R.style.SbisCounterDefaultInfoTheme)

/**
 * Счётчик: число на скруглённой подложке; ноль не рисуется, больше 99 - "99+".
 */
class SbisCounterDrawable(private val context: Context) : Drawable() {

    private val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()
    private var text = ""
    private var paddingHorizontal = 0f
    private var paddingVertical = 0f
    /**
     * Text, background, disabled text and disabled background colors, in that order.
     */
    private var colors = IntArray(4)
    /**
     * Alpha from setAlpha, applied on top of each color's own alpha.
     */
    private var paintAlpha = 255

    /** Стиль счётчика. */
    var style: SbisCounterStyle = PrimarySbisCounterStyle
        set(value) {
            field = value
            applyStyle()
        }

    /** Доступность: недоступный счётчик рисуется приглушённым цветом. */
    var isEnabled: Boolean = true
        set(value) {
            field = value
            updateColors()
            invalidateSelf()
        }

    /**
     * Runs after the field initializers, so the paints and colors already exist when the first
     * style is read.
     */
    init {
        applyStyle()
    }

    /**
     * Задаёт число.
     *
     * @return true, если изменился размер счётчика
     */
    fun setCount(count: Int): Boolean {
        val oldWidth = intrinsicWidth
        // Zero or below gives empty text and zero size; 150 gives 99+; 42 gives 42.
        text = when {
            count <= 0 -> ""
            count > MAX_COUNT -> "$MAX_COUNT+"
            else -> count.toString()
        }
        invalidateSelf()
        // The width is compared before and after the change; going from 9 to 10 widens it, which
        // lets the view request layout.
        return oldWidth != intrinsicWidth
    }

    private fun applyStyle() {
        // Reads the style that the theme sets under themeAttr, or defaultTheme when the theme does
        // not set it.
        val array = context.obtainStyledAttributes(null, R.styleable.SbisCounter, style.themeAttr, style.defaultTheme)
        try {
            // The fallback text size is 12 dp converted to pixels.
            textPaint.textSize = array.getDimension(R.styleable.SbisCounter_SbisCounter_textSize, 12 * context.resources.displayMetrics.density)
            paddingHorizontal = array.getDimension(R.styleable.SbisCounter_SbisCounter_paddingHorizontal, 0f)
            paddingVertical = array.getDimension(R.styleable.SbisCounter_SbisCounter_paddingVertical, 0f)
            colors = intArrayOf(
                array.getColor(R.styleable.SbisCounter_SbisCounter_textColor, 0xFFFFFFFF.toInt()),
                array.getColor(R.styleable.SbisCounter_SbisCounter_backgroundColor, 0xFF1565C0.toInt()),
                array.getColor(R.styleable.SbisCounter_SbisCounter_textDisabledColor, 0xFFFFFFFF.toInt()),
                array.getColor(R.styleable.SbisCounter_SbisCounter_backgroundDisabledColor, 0xFF9E9E9E.toInt())
            )
        } finally {
            // Recycled in finally, so the typed array is returned even if a read throws.
            array.recycle()
        }
        updateColors()
        invalidateSelf()
    }

    private fun updateColors() {
        textPaint.color = if (isEnabled) colors[0] else colors[2]
        backgroundPaint.color = if (isEnabled) colors[1] else colors[3]
        // Setting the color above also resets alpha to the color's own, so scaling does not
        // compound: alpha 255 with paintAlpha 128 gives 128.
        textPaint.alpha = textPaint.alpha * paintAlpha / 255
        backgroundPaint.alpha = backgroundPaint.alpha * paintAlpha / 255
    }

    private val textHeight: Float get() = textPaint.fontMetrics.let { it.descent - it.ascent }

    override fun getIntrinsicHeight(): Int = if (text.isEmpty()) 0 else ceil(textHeight + 2 * paddingVertical).toInt()

    /**
     * The width is never less than the height, so a single digit gives a circle: height 20 and
     * text 7 plus paddings 8 give width 20, while 99+ at 22 gives 30.
     */
    override fun getIntrinsicWidth(): Int =
        if (text.isEmpty()) 0 else maxOf(ceil(textPaint.measureText(text) + 2 * paddingHorizontal).toInt(), intrinsicHeight)

    override fun draw(canvas: Canvas) {
        if (text.isEmpty()) return
        rect.set(bounds.left.toFloat(), bounds.top.toFloat(), bounds.left + intrinsicWidth.toFloat(), bounds.top + intrinsicHeight.toFloat())
        // A radius of half the height gives fully rounded ends.
        val radius = rect.height() / 2
        canvas.drawRoundRect(rect, radius, radius, backgroundPaint)
        // Ascent is negative, so subtracting half of ascent plus descent centers the glyph box:
        // ascent -11 and descent 3 put the baseline 4 below the center, rounded to a whole pixel.
        val baseline = rect.centerY() - (textPaint.fontMetrics.ascent + textPaint.fontMetrics.descent) / 2
        canvas.drawText(text, rect.centerX(), baseline.roundToInt().toFloat(), textPaint)
    }

    override fun setAlpha(alpha: Int) {
        paintAlpha = alpha
        updateColors()
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        backgroundPaint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    private companion object {
        const val MAX_COUNT = 99
    }
}
