/*
 * Declares a factory contract that turns search and paging state, together with the stored items
 * and selection, into a FilterMeta.
 */
package ru.gardetra.sbis.design.selection.ui.list.filter

import ru.gardetra.sbis.design.selection.ui.model.FilterMeta
import ru.gardetra.sbis.design.selection.ui.model.PageDirection
import ru.gardetra.sbis.design.selection.ui.model.SelectorItemModel

internal interface SelectorListFilterMetaFactory<ANCHOR : Any> {

    /**
     * Implementations keep this mutable state between calls, and createFilterMeta may read it.
     */
    var items: List<SelectorItemModel>
    var selection: List<SelectorItemModel>

    fun createFilterMeta(
        searchQuery: String,
        anchor: ANCHOR?,
        sortBy: String?,
        pageSize: Int,
        offset: Int,
        pageDirection: PageDirection
    ): FilterMeta<SelectorItemModel, ANCHOR>

}
