package ru.gardetra.sbis.design.text_span.span

import android.text.TextPaint
import android.text.style.URLSpan

/**
 * Ссылка в тексте, которая открывает свой адрес [url] и рисуется цветом ссылки без подчёркивания.
 */
open class FixedURLSpan(url: String) : URLSpan(url) {

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
    }
}
