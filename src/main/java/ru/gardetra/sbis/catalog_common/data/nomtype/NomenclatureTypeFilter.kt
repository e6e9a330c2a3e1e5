/*
 * Holds paging, parent and text-search settings for a nomenclature type query, and search and
 * resetSearch switch it between a text search and browsing one parent.
 */
package ru.gardetra.sbis.catalog_common.data.nomtype

import java.util.UUID

import ru.gardetra.sbis.commonstorekeeper.data.Filter

/** @SelfDocumented */
data class NomenclatureTypeFilter(
        override var offset: Long = 0,
        override var count: Long = 0,
        var byParent: Boolean = false,
        var parentUuid: UUID? = null,
        var searchText: String? = null
) : Filter {
    override val state: Filter.State get() {
        // Any non-null text counts as search mode, so resetSearch must clear it to get back to
        // DEFAULT.
        return if (searchText == null) Filter.State.DEFAULT else Filter.State.SEARCH
    }

    fun resetSearch(parentUuid: UUID?) {
        searchText = null
        this.parentUuid = parentUuid
        byParent = true
    }

    fun search(query: String) {
        this.searchText = query
        this.parentUuid = null
        byParent = false
    }
}
