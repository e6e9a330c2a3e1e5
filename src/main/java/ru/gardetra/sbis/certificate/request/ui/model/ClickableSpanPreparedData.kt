package ru.gardetra.sbis.certificate.request.ui.model

import android.text.style.ClickableSpan

/**
 * Кликабельный участок текста: границы из ресурсов и span, который на них ставится.
 */
internal data class ClickableSpanPreparedData(
    val startIndex: Int,
    val endIndex: Int,
    val span: ClickableSpan
)
