/*
 * Paging and query filter for classifier lists, which switches between browsing under a parent and
 * text search.
 */
package ru.gardetra.sbis.catalog_screens.data

import java.util.UUID
import ru.gardetra.sbis.commonstorekeeper.data.Filter

class ClassifierFilter(
    override var offset: Long = 0,
    override var count: Long = 0,
    var byParent: Boolean = false,
    var parentUuid: UUID? = null,
    var searchText: String? = null
) : Filter {
    /**
     * The state depends only on whether searchText is null, so calling search moves it to SEARCH
     * and calling resetSearch moves it back to DEFAULT.
     */
    override val state: Filter.State
        get() = if (searchText == null) {
            Filter.State.DEFAULT
        } else {
            Filter.State.SEARCH
        }

    /**
     * Each mode clears the other mode's fields, so no filter carries both a parent and a search
     * text.
     */
    fun resetSearch(parentUuid: UUID?) {
        searchText = null
        this.parentUuid = parentUuid
        byParent = true
    }

    fun search(query: String) {
        searchText = query
        parentUuid = null
        byParent = false
    }
}
