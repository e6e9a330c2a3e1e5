/*
 * View side of the filter window: it receives the chosen values on apply and is told when loaded
 * data can be shown.
 */
package ru.gardetra.sbis.clients_filters.presentation

import ru.gardetra.sbis.clients_filters_feature.FilterSelectedItems
import ru.gardetra.sbis.mvp.fragment.selection.SelectionWindowContract

/**
 * Интерфейс вью фильтров
 */
interface ClientSelectionWindowContractView : SelectionWindowContract.View {

    fun onSelected(selectedItems: FilterSelectedItems)

    fun showFiltersContent()
}
