/*
 * Draws the span's text with an extra character sequence painted before it. getSize measures the
 * prefix, stores its rounded width in space and returns prefix plus text width, so draw relies on
 * getSize having run first with the same paint.
 */
package ru.gardetra.sbis.design.text_span.span

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan

import kotlin.math.roundToInt

/**
 * Спан для рисования произвольной последовательности символов [charters] перед текстом
 *
 */
open class CharSequenceSpan(val charters: CharSequence, private val color: Int = 0) : ReplacementSpan() {

    var space: Int = 0

    override fun draw(canvas: Canvas,
                      text: CharSequence,
                      start: Int,
                      end: Int,
                      x: Float,
                      top: Int,
                      y: Int,
                      bottom: Int,
                      paint: Paint) {
        // A color of 0 keeps the paint's current color, and any other value is used for both
        // strings.
        if (color != 0) paint.color = color
        canvas.drawText(text, start, end, x + space, y.toFloat(), paint)
        canvas.drawText(charters, 0, charters.length, x, y.toFloat(), paint)
    }

    override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        space = paint.measureText(charters,0, charters.length).roundToInt()
        // Each part is rounded on its own: a prefix of 10.4 px and text of 30.6 px give space 10
        // and size 41.
        return space + paint.measureText(text, start, end).roundToInt()
    }
}
