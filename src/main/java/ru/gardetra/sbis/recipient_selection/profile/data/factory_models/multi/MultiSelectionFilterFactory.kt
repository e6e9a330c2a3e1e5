/*
 * Turns list-screen filter metadata into copies of the base RecipientsSearchFilter and remembers
 * the last query, so selected ids are excluded only while the query stays the same.
 */
package ru.gardetra.sbis.recipient_selection.profile.data.factory_models.multi

import ru.gardetra.sbis.design.selection.ui.factories.FilterFactory
import ru.gardetra.sbis.design.selection.ui.model.FilterMeta
import ru.gardetra.sbis.design.selection.ui.model.MultiFilterMeta
import ru.gardetra.sbis.design.selection.ui.model.recipient.RecipientSelectorItemModel
import ru.gardetra.sbis.recipient_selection.profile.data.RecipientsSearchFilter

/**
 * Фабрика фильтров для [ru.gardetra.sbis.design.selection.ui.fragment.list.multi.presenter.MultiSelectionPresenter]
 */
internal class MultiSelectionFilterFactory(
    private val filter: RecipientsSearchFilter
) : FilterFactory<RecipientSelectorItemModel, RecipientsSearchFilter, Int> {

    /**
     * Starts as the base filter's query, so the first request with that same query already
     * excludes the current selection.
     */
    private var lastQuery: String = filter.searchString

    /**
     * @SelfDocumented
     */
    override fun createFilter(meta: FilterMeta<out RecipientSelectorItemModel, Int>): RecipientsSearchFilter {
        // Only MultiFilterMeta is accepted; any other meta type throws NullPointerException here.
        val multiMeta = (meta as? MultiFilterMeta)!!
        // Example: with lastQuery "ab" and query "ab", the selected ids are excluded; query "abc"
        // sends an empty exclude list and stores "abc". Every request asks for 20 items.
        return filter.copy(
            searchString = multiMeta.query,
            excludeList = if (lastQuery == multiMeta.query) multiMeta.selection.map { it.id } else emptyList(),
            count = 20
        ).apply {
            // Updated after the copy is built, so the comparison above always uses the previous
            // query.
            lastQuery = multiMeta.query
        }
    }
}
