/*
 * Holds the mutable paging and filtering parameters for a warehouse list and switches between
 * browsing a parent folder and text search. The state is SEARCH whenever byText is non-null.
 */
package ru.gardetra.sbis.warehouse.data.model

import java.util.UUID
import ru.gardetra.sbis.commonstorekeeper.data.Filter

/**
 * Параметры фильтрации списка.
 */
class WarehouseFilter(
    var byParent: Boolean = false,

    var parentUuid: UUID? = null,

    var byText: String? = null,

    /**
     * По ID объекта.
     */
    val id: Long? = null,

    val byOriginalIds: Set<Long>? = null,

    var byOurOrgId: Int? = null,

    val withOnlyUsed: Boolean = false,

    val toSideIsLast: Boolean = false,

    override var offset: Long = 0,

    override var count: Long = 0
) : Filter {

    /**
     * Строка поиска.
     */
    val searchQuery: String?
        get() = byText

    override val state: Filter.State
        get() = if (byText == null) Filter.State.DEFAULT else Filter.State.SEARCH

    /**
     * Leaves search mode by clearing the text and restoring browsing by the given parent, which
     * may be null.
     */
    fun resetSearch(parentUuid: UUID?) {
        this.byText = null
        this.parentUuid = parentUuid
        this.byParent = true
    }

    /**
     * Enters search mode across all folders by dropping the parent restriction.
     */
    fun search(query: String) {
        this.byText = query
        this.parentUuid = null
        this.byParent = false
    }
}
