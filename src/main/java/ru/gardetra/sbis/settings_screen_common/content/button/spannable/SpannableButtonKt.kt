/*
 * Helpers that wrap text in a SpannableString with one span over its whole length so that styles
 * can be chained, plus an operator that joins styled pieces.
 */
@file:JvmName("SpannableButtonKt")

package ru.gardetra.sbis.settings_screen_common.content.button.spannable

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import androidx.annotation.ColorInt

fun CharSequence.color(@ColorInt color: Int): SpannableString =
    applySpan(this, ForegroundColorSpan(color))

fun CharSequence.size(size: Float): SpannableString =
    applySpan(this, RelativeSizeSpan(size))

fun CharSequence.bold(): SpannableString =
    applySpan(this, StyleSpan(Typeface.BOLD))

fun CharSequence.italic(): SpannableString =
    applySpan(this, StyleSpan(Typeface.ITALIC))

fun CharSequence.underline(): SpannableString =
    applySpan(this, UnderlineSpan())

fun CharSequence.spannable(): SpannableString =
    applySpan(this, 256)

/**
 * TextUtils.concat keeps the spans of each part; the empty middle string adds no characters.
 */
operator fun SpannableString.plus(spannable: CharSequence): SpannableString =
    SpannableString(TextUtils.concat(this, "", spannable))

private fun applySpan(spannable: CharSequence, span: Any): SpannableString {
    // valueOf returns the same object when given a SpannableString, so text.bold().underline()
    // puts both spans on one instance. EXCLUSIVE_EXCLUSIVE leaves text inserted later at either
    // edge unstyled.
    return SpannableString.valueOf(spannable).apply {
        setSpan(span, 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
