package ru.gardetra.sbis.clients_filters.presentation

import ru.gardetra.sbis.mvp.fragment.selection.SelectionWindowContract

/**
 * Интерфейс презентера фильтров
 */
interface ClientSelectionWindowContractPresenter : SelectionWindowContract.Presenter<ClientSelectionWindowContractView> {

    /**
     * удаляет выбранные пользователем фильтры
     */
    fun resetSelectedFilters()
}
