/*
 * Finds query words only where they stand as whole words in the text. Splitting, the two-character
 * minimum and quoting work as in the substring builder. Here, though, the alternation is wrapped
 * in word boundaries, and empty match ranges are removed.
 */
package ru.gardetra.sbis.commonstorekeeper.presentation.helper.highlight

import java.util.regex.Pattern

class WordsSearchRangeBuilder: SearchRangeBuilder {

    /**
     * The non-capturing group applies both \b anchors to every alternative. So "cat" in "cat
     * catalog" matches only 0..2.
     */
    private fun buildRegex(list: List<String>, ignoreCase: Boolean): Regex {
        val options = if (ignoreCase) setOf(RegexOption.IGNORE_CASE) else emptySet()
        return list
            .joinToString(separator = SearchRangeBuilder.WORD_OR_SEPARATOR)
            .let {
                "\\b(?:$it)\\b".toRegex(options)
            }
    }

    override fun provideRanges(
        text: CharSequence,
        searchText: CharSequence,
        ignoreCase: Boolean
    ): Set<IntRange> {
        val words = SearchRangeBuilder.WORD_SEPARATOR_PATTERN
            .split(searchText)
            .asSequence()
            .filter { it.length >= SearchRangeBuilder.MINIMUM_WORD_LENGTH }
            .map { Pattern.quote(it) }
            .toList()
            .let {buildRegex(it, ignoreCase)  }
            .findAll(text)
            .map { it.range }
            .filterNot { it.isEmpty() }
            .toSet()
        return words
    }
}
