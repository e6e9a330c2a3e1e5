package ru.gardetra.sbis.design.text_span.span

import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/**
 * Сдвигает текст по вертикали на [offset] пикселей (вниз при положительном значении) относительно
 * базовой линии строки.
 */
class TextGravitySpan(private val offset: Int) : MetricAffectingSpan() {

    override fun updateDrawState(textPaint: TextPaint) {
        textPaint.baselineShift += offset
    }

    override fun updateMeasureState(textPaint: TextPaint) {
        textPaint.baselineShift += offset
    }
}
