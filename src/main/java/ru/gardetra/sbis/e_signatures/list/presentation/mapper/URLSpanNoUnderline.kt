/*
 * A URLSpan that keeps the base link styling but turns off the underline when it is drawn.
 */
package ru.gardetra.sbis.e_signatures.list.presentation.mapper

import android.text.TextPaint
import android.text.style.URLSpan

/**
 * Ссылка без подчёркивания.
 */
class URLSpanNoUnderline(url: String) : URLSpan(url) {

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
    }
}
