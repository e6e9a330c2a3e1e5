/*
 * Draws text on one line and shortens only its head with an ellipsis, so the tail from index
 * keepCount onward stays whole. getSize() measures the span and stores the width in measuredWidth.
 * draw() compares that width with the canvas width to choose between drawing as is and truncating,
 * so it relies on getSize() having run for the same text. A negative keepCount truncates the whole
 * text at its end instead.
 */
package ru.gardetra.sbis.attachments.ui.view.collage.util

import android.graphics.Canvas
import android.graphics.Paint
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ReplacementSpan
import kotlin.math.roundToInt

/**
 * Корретное масштабирование строки проекта - сохранение заранее заданного числа в конце строки при ее
 * многоточии без потребности "хардкодить" его длину.
 *
 * @property keepCount индекс символа, начиная с которого текст должен остаться после многоточия
 */
internal class PermanentTailSpan(
    private val keepCount: Int
) : ReplacementSpan() {
    /**
     * Rounded width from the last getSize(). It is 0 until then, so draw() prints the text
     * unchanged.
     */
    var measuredWidth = 0

    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        if (measuredWidth > canvas.width) {
            when {
                keepCount >= 0 -> with(text) {
                    // Measures from keepCount to the end of the whole text, not start..end. Canvas
                    // 100, tail 30: the head gets 70 and is ellipsized to fit, and the tail is
                    // drawn right after the head's actual width.
                    val availableWidth = canvas.width - paint.measureText(this, keepCount, length)
                    val fixedSequence = subSequence(0, keepCount).ellipsize(paint, availableWidth.toFloat())
                    val fixedSequenceWidth = paint.measureText(fixedSequence, 0, fixedSequence.length)
                    canvas.drawText(
                        fixedSequence, 0, fixedSequence.length,
                        x, y.toFloat(), paint
                    )
                    canvas.drawText(
                        this, keepCount, length,
                        x + fixedSequenceWidth, y.toFloat(), paint
                    )
                }
                else -> with(text.ellipsize(paint, canvas.width.toFloat())) {
                    canvas.drawText(this, 0, length, x, y.toFloat(), paint)
                }
            }
        } else {
            // The text fits, so only the span's own range is drawn.
            canvas.drawText(text, start, end, x, y.toFloat(), paint)
        }
    }

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        // Copies the paint's font metrics into fm so the line height follows the paint's font.
        // toInt() truncates each value toward zero.
        with(paint.fontMetrics) {
            fm?.apply {
                ascent = this@with.ascent.toInt()
                bottom = this@with.bottom.toInt()
                descent = this@with.descent.toInt()
                leading = this@with.leading.toInt()
                top = this@with.top.toInt()
            }
        }
        measuredWidth = paint.measureText(text, start, end).roundToInt()
        return measuredWidth
    }

    /**
     * Copies paint into a TextPaint for TextUtils. END cuts the text from the end and adds an
     * ellipsis.
     */
    private fun CharSequence.ellipsize(paint: Paint, width: Float) =
        TextUtils.ellipsize(toString(), TextPaint(paint), width, TextUtils.TruncateAt.END)
}
