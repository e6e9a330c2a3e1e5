package ru.gardetra.sbis.common.util

import androidx.core.text.HtmlCompat

/**
 * Работа с текстом в разметке HTML.
 */
object HtmlUtil {

    /** Текст без тегов HTML (сущности раскрыты). */
    @JvmStatic
    fun removeHtmlTags(html: String): String =
        HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY).toString().trim()
}
