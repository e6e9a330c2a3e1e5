/*
 * A span that swaps the paint's typeface for both measuring and drawing.
 */
package ru.gardetra.sbis.design.text_span.span

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/**
 * Спан, рисующий текст шрифтом [typeface].
 */
class CustomTypefaceSpan(private val typeface: Typeface?) : MetricAffectingSpan() {

    /**
     * Both hooks share apply, so the measured width matches the drawn glyphs.
     */
    override fun updateDrawState(paint: TextPaint) = apply(paint)

    override fun updateMeasureState(paint: TextPaint) = apply(paint)

    private fun apply(paint: TextPaint) {
        paint.typeface = typeface
    }
}
