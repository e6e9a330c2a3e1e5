package ru.gardetra.sbis.richtext.converter

/**
 * Конвертер разметки форматированного текста (например, описания задачи) в текст для показа.
 */
interface TextConverter {

    /** Текст для показа из разметки [markup]; null - разметку не удалось разобрать. */
    fun convert(markup: String): CharSequence?
}
