/*
 * Draws the span's text with the extra characters after it. It keeps the inherited getSize, so the
 * width it reserves is still the prefix width plus the text width.
 */
package ru.gardetra.sbis.design.text_span.span

import android.graphics.Canvas
import android.graphics.Paint

import kotlin.math.roundToInt

/**
 * Спан для рисования произвольной последовательности символов [charters] после текста
 *
 */
class CharSequenceTailSpan(charters: CharSequence) : CharSequenceSpan(charters) {


    private var textWidth: Int = 0
    override fun draw(canvas: Canvas,
                      text: CharSequence,
                      start: Int,
                      end: Int,
                      x: Float,
                      top: Int,
                      y: Int,
                      bottom: Int,
                      paint: Paint) {
        canvas.drawText(text, start, end, x, y.toFloat(), paint)
        // This is measured again on every draw with the current paint. The suffix is placed from
        // this rounded text width and does not use the space that getSize set.
        textWidth = paint.measureText(text, start, end).roundToInt()
        canvas.drawText(charters, 0, charters.length, x + textWidth, y.toFloat(), paint)
    }
}
