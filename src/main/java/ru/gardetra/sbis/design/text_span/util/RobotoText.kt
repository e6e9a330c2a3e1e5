package ru.gardetra.sbis.design.text_span.util

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.MetricAffectingSpan
import ru.gardetra.sbis.design.TypefaceManager

/**
 * Текст [text], целиком набранный шрифтом Roboto (null для null).
 */
fun Context.asRoboto(text: CharSequence?): CharSequence? {
    text ?: return null
    return withTypeface(text, TypefaceManager.getRobotoRegularFont(this))
}

/**
 * Текст [text] (символы иконок), набранный шрифтом иконок SbisMobileIcon.
 */
fun Context.asMobileIcon(text: CharSequence): CharSequence =
    withTypeface(text, TypefaceManager.getSbisMobileIconTypeface(this))

private fun withTypeface(text: CharSequence, typeface: Typeface): CharSequence =
    SpannableString(text).apply {
        setSpan(TypefaceSpanCompat(typeface), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

/** Span со шрифтом [typeface] на всех версиях API. */
private class TypefaceSpanCompat(private val typeface: Typeface) : MetricAffectingSpan() {
    override fun updateDrawState(paint: TextPaint) {
        paint.typeface = typeface
    }

    override fun updateMeasureState(paint: TextPaint) {
        paint.typeface = typeface
    }
}
