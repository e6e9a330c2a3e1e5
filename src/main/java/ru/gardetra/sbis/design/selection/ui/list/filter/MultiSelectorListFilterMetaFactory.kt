/*
 * Builds paging filter metadata for a multi-selection list. Callers assign the current selection
 * and items, and each createFilterMeta call copies the query, the anchor, the paging values and
 * both lists into a MultiFilterMeta.
 */
package ru.gardetra.sbis.design.selection.ui.list.filter

import ru.gardetra.sbis.design.selection.ui.model.FilterMeta
import ru.gardetra.sbis.design.selection.ui.model.MultiFilterMeta
import ru.gardetra.sbis.design.selection.ui.model.PageDirection
import ru.gardetra.sbis.design.selection.ui.model.SelectorItemModel

/**
 * [SelectorListFilterMetaFactory]
 */

internal class MultiSelectorListFilterMetaFactory<ANCHOR : Any> : SelectorListFilterMetaFactory<ANCHOR> {

    /**
     * This value is held until the next createFilterMeta call, so assign it before building a
     * request.
     */
    override var selection: List<SelectorItemModel> = emptyList()

    override var items: List<SelectorItemModel> = emptyList()

    override fun createFilterMeta(
        searchQuery: String,
        anchor: ANCHOR?,
        sortBy: String?,
        pageSize: Int,
        offset: Int,
        pageDirection: PageDirection
    ): FilterMeta<SelectorItemModel, ANCHOR> {
        // The lists are read at call time, so reassigning selection or items later does not change
        // metas that were already returned.
        return MultiFilterMeta(
            query = searchQuery,
            anchor = anchor,
            itemsOnPage = pageSize,
            parent = sortBy,
            pageIndex = offset,
            pageDirection = pageDirection,
            selection = selection,
            items = items,
        )
    }
}
