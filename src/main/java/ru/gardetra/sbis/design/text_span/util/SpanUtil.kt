package ru.gardetra.sbis.design.text_span.util

import android.text.Spannable
import android.text.Spanned

/**
 * Накладывает [span] на весь текст.
 */
fun Spannable.fullSpan(span: Any) {
    setSpan(span, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
}
