package ru.gardetra.sbis.wrhdoc.presentation.document_filter.contract

import ru.gardetra.sbis.wrhdoc.presentation.document_filter.model.DocumentFilterParams

/**
 * Контракт ui, занимающийся открытием фильтров.
 */
interface DocumentFilterHostContract {

    /**
     * Возврат параметров фильтрации.
     *
     * @param filterParams параметры фильтра
     */
    fun onReturnFilterParams(filterParams: DocumentFilterParams)
}
