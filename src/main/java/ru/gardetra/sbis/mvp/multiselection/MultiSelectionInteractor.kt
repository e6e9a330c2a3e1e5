/*
 * Searches multi-selection items by a SelectionFilter and returns them as paged lists.
 */
package ru.gardetra.sbis.mvp.multiselection

import io.reactivex.Observable
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.multiselection.data.MultiSelectionItem
import ru.gardetra.sbis.mvp.multiselection.data.SelectionFilter

/**
 * Поиск элементов множественного выбора по фильтру.
 */
interface MultiSelectionInteractor {

    /**
     * Emits results as PagedListResult pages of MultiSelectionItem.
     */
    fun searchItems(filter: SelectionFilter): Observable<PagedListResult<MultiSelectionItem>>
}
