/*
 * Draws each character of a PIN field as either a dot or a digit, in a slot of fixed width.
 * getSize reserves the same spanWidth for every character, whatever its glyph. draw looks only at
 * the first character of its range. A bullet is drawn as a dot in the span's own colour. Any other
 * character is drawn as a dot in the text paint when isPrivate is set, and as the character itself
 * otherwise. Dots are raised to the vertical middle of the digit glyphs.
 */
package ru.gardetra.sbis.pin_code.view

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.os.Build
import android.text.style.ReplacementSpan
import androidx.annotation.ColorInt
import androidx.annotation.Px

internal class CodeSpan(
        @param:ColorInt @field:ColorInt private val color: Int,
        @param:Px @field:Px
        private val spanWidth: Int,
        @param:Px @field:Px private val dotRadius: Float,
        val isPrivate: Boolean) : ReplacementSpan() {
    /**
     * This paint is used only for bullet characters, so bullets take the constructor colour and
     * not the text colour.
     */
    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).also {
        it.color = color
    }

    override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?) = spanWidth

    private fun drawDot(canvas: Canvas, x: Float, y: Float, paint: Paint) {
        // The dot is centred across the slot: with x 100 and spanWidth 30 its centre lands at x
        // 115.
        canvas.drawCircle(x + spanWidth / 2f, y, dotRadius, paint)
    }

    override fun draw(canvas: Canvas, text: CharSequence, start: Int, end: Int, x: Float,
                      top: Int, y: Int, bottom: Int, paint: Paint) {
        val line = text.subSequence(start, end)[0].toString()
        val rect = Rect()
        // The bounds of all ten digits are measured with the text paint to find the digit height,
        // so dots line up with digits at any text size.
        paint.getTextBounds(DIGITS_STRING, 0, DIGITS_STRING.length, rect)
        val digitsCenterHeight = rect.height()
        if (line == "\u2022") {
            // The dot is lifted by half the digit height above the baseline, using integer
            // division. With baseline 50 and height 21, 21/2 is 10, so the centre is at 40.
            drawDot(canvas, x, y.toFloat() - (digitsCenterHeight / 2), this.paint)
        } else {
            if (isPrivate) {
                // The text paint is passed here, so a hidden digit takes the text colour rather
                // than the span colour.
                drawDot(canvas, x, y.toFloat() - (digitsCenterHeight / 2), paint)
            } else {
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
                    // На API 23 и ниже цифры выравниваются по центру строки вручную
                    canvas.drawText(text, start, end,
                        x, ((bottom - top) / 2f) + digitsCenterHeight / 2f,
                        paint)
                } else {
                    canvas.drawText(text, start, end, x, y.toFloat(), paint)
                }
            }
        }
    }

    companion object {

        const val DIGITS_STRING = "1234567890"
    }
}
