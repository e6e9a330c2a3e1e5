/*
 * Finds every occurrence of each query word inside the text, including inside longer words. The
 * query is split on whitespace, and words shorter than two characters are dropped. The rest are
 * quoted and joined into one alternation regex, optionally case-insensitive, and the inclusive
 * range of each non-overlapping match is returned.
 */
package ru.gardetra.sbis.commonstorekeeper.presentation.helper.highlight

import java.util.regex.Pattern

class SubstringSearchRangeBuilder: SearchRangeBuilder {

    private fun buildRegex(list: List<String>, ignoreCase: Boolean): Regex {
        val options = if (ignoreCase) setOf(RegexOption.IGNORE_CASE) else emptySet()
        return list.joinToString(separator = SearchRangeBuilder.WORD_OR_SEPARATOR).toRegex(options)
    }

    override fun provideRanges(
        text: CharSequence,
        searchText: CharSequence,
        ignoreCase: Boolean
    ): Set<IntRange> {
        // A blank query or a blank text makes the chain null, which yields an empty set.
        val words = searchText
            .isBlank()
            .takeIf { !it && !text.isBlank() }
            ?.let {
                // Splitting "ab c  de" gives "ab", "c" and "de". "c" is filtered out, leaving the
                // pattern \Qab\E|\Qde\E.
                SearchRangeBuilder.WORD_SEPARATOR_PATTERN.split(searchText).asSequence()
                    .filter { it.length >= SearchRangeBuilder.MINIMUM_WORD_LENGTH }
                    .map {
                        Pattern.quote(it)
                    }
                    .toList()
                    .let {
                        buildRegex(it, ignoreCase)
                    }
                    .findAll(text)
                    .map { it.range }
                    .toSet()
            }
            ?: emptySet()
        return words
    }
}
