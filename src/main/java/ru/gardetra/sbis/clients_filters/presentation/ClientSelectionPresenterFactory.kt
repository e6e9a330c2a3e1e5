/*
 * Creates a filter presenter from the responsible user's id, the user's department id, the
 * preselected filter values and the view model shared with the filter screens.
 */
package ru.gardetra.sbis.clients_filters.presentation

import java.util.UUID

import ru.gardetra.sbis.clients_filters.view_model.FiltersViewModel
import ru.gardetra.sbis.clients_filters_feature.FilterSelectedItems

/**
 * Фабрика по продукции экзмепляров [ClientSelectionPresenter]
 */
internal interface ClientSelectionPresenterFactory {

    fun create(
        responsibleId: UUID?,
        userDepartmentId: UUID?,
        selectedItems: FilterSelectedItems,
        viewModel: FiltersViewModel
    ): ClientSelectionWindowContractPresenter
}
