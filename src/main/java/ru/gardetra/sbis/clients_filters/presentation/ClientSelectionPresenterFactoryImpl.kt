/*
 * Lets Dagger generate the presenter factory: only the four create arguments are supplied at call
 * time, and the rest of ClientSelectionPresenter's constructor is injected.
 */
package ru.gardetra.sbis.clients_filters.presentation

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory

import java.util.UUID

import ru.gardetra.sbis.clients_filters.view_model.FiltersViewModel
import ru.gardetra.sbis.clients_filters_feature.FilterSelectedItems

/**
 * Фабрика для производства сборки Даггером экземпляров [ClientSelectionPresenter]
 */
@AssistedFactory
internal interface ClientSelectionPresenterFactoryImpl : ClientSelectionPresenterFactory {

    /**
     * Both ids are UUID?, so the "userId" and "departmentIdValue" qualifiers are what bind
     * responsibleId and userDepartmentId to the matching constructor parameters.
     */
    override fun create(
        @Assisted("userId") responsibleId: UUID?,
        @Assisted("departmentIdValue") userDepartmentId: UUID?,
        selectedFilters: FilterSelectedItems,
        viewModel: FiltersViewModel
    ): ClientSelectionPresenter
}
