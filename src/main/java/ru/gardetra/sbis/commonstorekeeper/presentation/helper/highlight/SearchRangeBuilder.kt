package ru.gardetra.sbis.commonstorekeeper.presentation.helper.highlight

import kotlin.ranges.IntRange

interface SearchRangeBuilder {
    /**
     * Поиск диапозона символов через Regex
     *
     * @param text исходный текст
     * @param searchText что ищем
     * @param ignoreCase регистронезависимый поиск или нет
     *
     * @return - множество IntRange найденных совпадений
     */
    fun provideRanges(
        text: CharSequence,
        searchText: CharSequence,
        ignoreCase: Boolean
    ): Set<IntRange>

    companion object {
        // Query words shorter than this are dropped.
        const val MINIMUM_WORD_LENGTH = 2

        // Joins the quoted words into one regex alternation.
        const val WORD_OR_SEPARATOR = "|"

        // Splits on runs of whitespace. A leading space yields an empty piece, which the length
        // filter drops.
        internal val WORD_SEPARATOR_PATTERN = "\\s+".toRegex()
    }
}
