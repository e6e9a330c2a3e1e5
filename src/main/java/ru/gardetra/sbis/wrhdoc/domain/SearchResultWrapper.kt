/*
 * Carries the searched value, its mapped hits and the response's URL flag together.
 */
package ru.gardetra.sbis.wrhdoc.domain

class SearchResultWrapper(
    val barcode: String,
    val data: List<SearchModel>,
    val isUrl: Boolean
)
