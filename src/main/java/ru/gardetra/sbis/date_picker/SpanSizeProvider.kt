package ru.gardetra.sbis.date_picker

/**
 * Поставщик ширины элемента календаря (в колонках сетки) по позиции.
 */
internal fun interface SpanSizeProvider {
    fun getSpanSize(position: Int): Int
}
