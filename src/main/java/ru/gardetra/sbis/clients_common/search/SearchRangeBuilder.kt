/*
 * Finds inclusive index ranges where a search text occurs in a field value. It first tries the
 * whole literal phrase. If that finds nothing, it tries separate words of two or more characters,
 * matched at word boundaries.
 */
package ru.gardetra.sbis.clients_common.search

import java.util.regex.Pattern
import kotlin.ranges.IntRange

internal object SearchRangeBuilder {

    fun build(originalText: String, searchText: String, ignoreCase: Boolean): Set<IntRange> {
        // ifEmpty turns an empty set into null so the elvis operator falls back to word search.
        // For example, "blue house" misses as a phrase in "house blue", but the word search
        // matches 0..4 and 6..9.
        return findRanges(originalText, searchText, ignoreCase)
            .ifEmpty { null }
            ?: findWordRanges(originalText, searchText, ignoreCase)
    }

    private fun findRanges(original: String, search: String, ignoreCase: Boolean): Set<IntRange> {
        if (original.isBlank() || search.isBlank()) {
            return emptySet()
        }
        // Quoting makes the search text literal, so characters such as . or ( are not treated as
        // regex syntax.
        val regex = Pattern.quote(search).toRegex(ignoreCase)
        return regex.findAll(original).map { it.range }.toSet()
    }

    // Falls back to matching separate words of at least two characters
    private fun findWordRanges(original: CharSequence, search: CharSequence, ignoreCase: Boolean): Set<IntRange> {
        val regex = search.split(WHITESPACE)
            .filter { it.length >= 2 }
            .map { Pattern.quote(it) }
            .toRegex(ignoreCase)
        // When no word has at least two characters, the pattern is \b(?:)\b, which matches empty
        // strings at boundaries. Those empty ranges are dropped here.
        return regex.findAll(original).map { it.range }.filterNot { it.isEmpty() }.toSet()
    }

    private fun String.toRegex(ignoreCase: Boolean): Regex {
        val options = if (ignoreCase) setOf(RegexOption.IGNORE_CASE) else emptySet()
        return Regex(this, options)
    }

    private fun List<String>.toRegex(ignoreCase: Boolean): Regex {
        val words = joinToString("|")
        val options = if (ignoreCase) setOf(RegexOption.IGNORE_CASE) else emptySet()
        return Regex("""\b(?:$words)\b""", options)
    }

    private val WHITESPACE = "\\s+".toRegex()
}
