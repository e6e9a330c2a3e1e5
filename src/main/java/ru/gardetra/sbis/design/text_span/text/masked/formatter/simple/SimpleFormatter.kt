package ru.gardetra.sbis.design.text_span.text.masked.formatter.simple

/**
 * Форматтер, который преобразует значение целиком (например, по маске).
 */
fun interface SimpleFormatter {

    /** Отформатировать значение [s]. */
    fun apply(s: CharSequence): CharSequence
}
