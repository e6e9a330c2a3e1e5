/*
 * Builds paging filter metadata for a single-selection list. Its createFilterMeta puts only the
 * query, the anchor and the paging values into a SingleFilterMeta, and it does not read the stored
 * lists.
 */
package ru.gardetra.sbis.design.selection.ui.list.filter

import ru.gardetra.sbis.design.selection.ui.model.FilterMeta
import ru.gardetra.sbis.design.selection.ui.model.PageDirection
import ru.gardetra.sbis.design.selection.ui.model.SelectorItemModel
import ru.gardetra.sbis.design.selection.ui.model.SingleFilterMeta

internal class SingleSelectorListFilterMetaFactory<ANCHOR: Any> : SelectorListFilterMetaFactory<ANCHOR> {

    override var selection: List<SelectorItemModel> = emptyList()
        set(value) {
            // An empty list or a single item passes. Two or more items throw
            // IllegalArgumentException and leave the previous value in place, because field is
            // assigned only after this check.
            require(value.size < 2) {
                "Unexpected multiple items for single selector meta factory $value"
            }
            field = value
        }

    override var items: List<SelectorItemModel> = emptyList()

    override fun createFilterMeta(
        searchQuery: String,
        anchor: ANCHOR?,
        sortBy: String?,
        pageSize: Int,
        offset: Int,
        pageDirection: PageDirection
    ): FilterMeta<SelectorItemModel, ANCHOR> {
        return SingleFilterMeta(
            query = searchQuery,
            anchor = anchor,
            itemsOnPage = pageSize,
            parent = sortBy,
            pageIndex = offset,
            pageDirection = pageDirection,
        )
    }
}
