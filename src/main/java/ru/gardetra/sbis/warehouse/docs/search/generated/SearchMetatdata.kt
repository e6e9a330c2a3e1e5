/*
 * Search-specific event data holding one flag, isUrl, with no no-arg constructor.
 */
package ru.gardetra.sbis.warehouse.docs.search.generated

class SearchMetatdata (
    var isUrl: Boolean
) {

    override fun toString(): String {
        return "SearchMetatdata{isUrl=$isUrl}"
    }
}
