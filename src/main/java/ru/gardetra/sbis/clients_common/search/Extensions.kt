/*
 * Turns a search text into match positions for one field of a client, returned as a key-to-list
 * pair with the same shape as a ClientSearchRanges map entry. Each function picks the field by
 * key, runs SearchRangeBuilder on it and flattens the ranges with toSearchList. A key a function
 * does not handle throws IllegalArgumentException.
 */
package ru.gardetra.sbis.clients_common.search

import kotlin.ranges.IntRange
import ru.gardetra.sbis.clients_feature.data.CrmClient
import ru.gardetra.sbis.clients_feature.data.IndividualSuggestClient

/**
 * Only the folder name is searched. INN and address keys yield null, and PHONE_NUMBER reaches the
 * else branch and throws.
 */
fun CrmClient.ClientFolder.searchRangeOfKey(
    @ClientSearchRangesKeys key: String,
    searchText: String,
    ignoreCase: Boolean = true
): Pair<String, List<Int>?> {
    return when (key) {
        ClientSearchRangesKeys.NAME -> {
            key to SearchRangeBuilder.build(
                originalText = name,
                searchText = searchText,
                ignoreCase = ignoreCase
            ).toSearchList()
        }
        ClientSearchRangesKeys.INN -> {
            key to null
        }
        ClientSearchRangesKeys.LEGAL_ADDRESS -> {
            key to null
        }
        ClientSearchRangesKeys.JUR_ADDRESS -> {
            key to null
        }
        else -> throw IllegalArgumentException("key does not belong of ClientSearchRangesKeys")
    }
}

/**
 * A null field gives a null list rather than an empty one, so a missing field stays distinct from
 * a field with no match. JUR_ADDRESS is matched against actualAddress, and PHONE_NUMBER throws.
 */
fun CrmClient.Client.searchRangeOfKey(
    @ClientSearchRangesKeys key: String,
    searchText: String,
    ignoreCase: Boolean = true
): Pair<String, List<Int>?> {
    return when (key) {
        ClientSearchRangesKeys.NAME -> {
            key to SearchRangeBuilder.build(
                originalText = name,
                searchText = searchText,
                ignoreCase = ignoreCase
            ).toSearchList()
        }
        ClientSearchRangesKeys.INN -> {
            key to inn?.let {
                SearchRangeBuilder.build(
                    originalText = it,
                    searchText = searchText,
                    ignoreCase = ignoreCase
                ).toSearchList()
            }
        }
        ClientSearchRangesKeys.LEGAL_ADDRESS -> {
            key to legalAddress?.let {
                SearchRangeBuilder.build(
                    originalText = it,
                    searchText = searchText,
                    ignoreCase = ignoreCase
                ).toSearchList()
            }
        }
        ClientSearchRangesKeys.JUR_ADDRESS -> {
            key to actualAddress?.let {
                SearchRangeBuilder.build(
                    originalText = it,
                    searchText = searchText,
                    ignoreCase = ignoreCase
                ).toSearchList()
            }
        }
        else -> throw IllegalArgumentException("key does not belong of ClientSearchRangesKeys")
    }
}

/**
 * Accepts only NAME, and the returned list is never null.
 */
fun IndividualSuggestClient.searchRangeOfKey(
    @ClientSearchRangesKeys key: String,
    searchText: String,
    ignoreCase: Boolean = true
): Pair<String, List<Int>> {
    return when (key) {
        ClientSearchRangesKeys.NAME -> {
            key to SearchRangeBuilder.build(
                originalText = name,
                searchText = searchText,
                ignoreCase = ignoreCase
            ).toSearchList()
        }
        else -> throw IllegalArgumentException("key does not belong of ClientSearchRangesKeys")
    }
}

/**
 * Flattens each range into its inclusive start and end, in the set's iteration order. For example,
 * {0..2, 7..9} becomes [0, 2, 7, 9], and an empty set gives an empty list.
 */
fun Set<IntRange>.toSearchList(): List<Int> {
    return fold(mutableListOf()) { accumulator: MutableList<Int>, range: IntRange ->
        accumulator.apply {
            add(range.first)
            add(range.last)
        }
    }
}
