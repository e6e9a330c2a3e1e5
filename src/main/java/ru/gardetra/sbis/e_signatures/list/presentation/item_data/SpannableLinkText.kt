package ru.gardetra.sbis.e_signatures.list.presentation.item_data

import android.text.Spanned

import androidx.core.text.HtmlCompat

/**
 * [TextView] будет установлен текст [value].
 *
 * @property value текст-значение для установки.
 */
data class SpannableLinkText(val value: Spanned) : TextData() {

    /**
     * Parses the string as HTML, so tags such as links become spans.
     */
    constructor(value: String) : this(HtmlCompat.fromHtml(value, HtmlCompat.FROM_HTML_MODE_LEGACY))
}
