/*
 * Turns loaded pages of CRM clients into list data for display, reading the current search text
 * and routing client and folder clicks to a view model that is assigned after construction. While
 * that view model is unset, rendering still works but without search text and with clicks ignored.
 */
package ru.gardetra.sbis.clients_impl.presentation.widget.single_selection_widget.factory

import ru.gardetra.sbis.clients_feature.data.CrmClient
import ru.gardetra.sbis.clients_impl.presentation.widget.single_selection_widget.viewModel.ClientSingleSelectionListViewFactory
import ru.gardetra.sbis.clients_impl.presentation.widget.single_selection_widget.viewModel.ClientSingleSelectionListViewModel
import ru.gardetra.sbis.list.base.domain.entity.Mapper
import ru.gardetra.sbis.list.view.utils.ListData

/** Маппер для единичного выбора контактов в списке. */
internal class ClientSingleSelectionMapper(
    private val viewFactory: ClientSingleSelectionListViewFactory
) : Mapper<List<CrmClient>> {
    
    /** Вьюмодель. */
    var viewModel: ClientSingleSelectionListViewModel? = null
    
    /**
     * Pages are joined in order, so pages [a, b] and [c] give the list [a, b, c].
     */
    override fun map(from: List<List<CrmClient>>): ListData {
        val data = from.flatten()
        // Null when no view model is assigned yet or it holds no search text.
        val searchQuery = viewModel?.searchText?.value
        // The click lambdas read the view model when a click happens, not when mapping runs, so
        // items mapped before assignment still reach the view model later.
        return viewFactory.map(
            searchText = searchQuery,
            list = data,
            onClickClient = { client -> viewModel?.onClickClient(client) },
            onClickFolder = { folder -> viewModel?.onClickFolder(folder) },
        )
    }
}
