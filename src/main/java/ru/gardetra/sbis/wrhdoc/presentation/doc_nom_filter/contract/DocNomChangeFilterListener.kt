package ru.gardetra.sbis.wrhdoc.presentation.doc_nom_filter.contract

import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_filter.viewModel.SelectedFilterOptions

/**
 * Подписчик для получения информации о новом состоянии фильтра документов/номенклатур
 */
interface DocNomChangeFilterListener {
    /**
     * Вызвать при применении фильтра
     */
    fun onChangeFilter(selectedFilterOptions: SelectedFilterOptions)
}
