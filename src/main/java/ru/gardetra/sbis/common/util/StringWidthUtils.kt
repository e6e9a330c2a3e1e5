package ru.gardetra.sbis.common.util

import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface

/**
 * Находит самую широкую строку из списка.
 *
 * @param texts список строк
 * @return самая широкая строка
 */
fun findWidestString(texts: List<String>): String =
    texts.map { StyledString(it) }.let { findWidestString(it) }.string

/**
 * Возвращает приблизительную ширину строки в пикселях.
 *
 * @return ширина текста в пикселях
 */
fun StyledString.getApproximateWidth(): Int =
    Paint().run {
        // Bold comes only from the typeface style, so the measured width changes with isBold even
        // at the same textSize.
        typeface = Typeface.create(
            Typeface.DEFAULT,
            if (this@getApproximateWidth.isBold) Typeface.BOLD else Typeface.NORMAL
        )
        textSize = this@getApproximateWidth.textSize.toFloat()
        val bounds = Rect()
        // getTextBounds gives the glyph ink box, so leading and trailing spaces add little or
        // nothing, and the result is only approximate.
        getTextBounds(this@getApproximateWidth.string, 0, this@getApproximateWidth.string.length, bounds)
        bounds.width()
    }

/**
 * Находит самую широкую строку из списка, учитывая различные стили.
 *
 * @param texts список строк со стилями
 * @return самая широкая строка, если список пустой - пустая строка со стилем по умолчанию
 */
@JvmName("findWidestString_2")
fun findWidestString(texts: List<StyledString>): StyledString {
    val iterator = texts.iterator()
    // An empty list yields an empty default-styled string instead of throwing.
    if (!iterator.hasNext()) return StyledString("")
    var widestString = iterator.next()
    var maxWidth = widestString.getApproximateWidth()
    while (iterator.hasNext()) {
        val nextString = iterator.next()
        val nextWidth = nextString.getApproximateWidth()
        // The strict comparison keeps the earliest string when widths tie.
        if (maxWidth < nextWidth) {
            widestString = nextString
            maxWidth = nextWidth
        }
    }
    return widestString
}
