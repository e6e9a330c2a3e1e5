package ru.gardetra.sbis.wrhdoc.presentation.document_filter.view

import ru.gardetra.sbis.wrhdoc.presentation.document_filter.model.DocumentFilterPresentOption

/**
 * Контракт хоста фрагмента {@link DocumentFilterOptionsPresenterFragment}.
 */
internal interface DocumentFilterOptionsPresenterHost {

    /**
     * Действие, вызываемое при нажатии на элемент списка для фильтрации.
     *
     * @param option варианты для фильтрации.
     */
    fun onClickDocumentFilterOption(option: DocumentFilterPresentOption)
}
