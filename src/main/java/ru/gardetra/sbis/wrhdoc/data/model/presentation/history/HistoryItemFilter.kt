package ru.gardetra.sbis.wrhdoc.data.model.presentation.history

import ru.gardetra.sbis.commonstorekeeper.data.Filter
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentType

/**
 * Фильтр для элементов истории просмотра
 *
 * @property documentTypes - типы документов для фильтра
 * @property offset - параметр для пагинации со смещением
 * @property count - параметр для пагинации с количеством записей
 */
class HistoryItemFilter(
    var documentTypes: Set<DocumentType> = setOf(),
    override var offset: Long = 0L,
    override var count: Long = 0L
) : Filter {
    /**
     * State is always DEFAULT: changing documentTypes, offset or count through the mutable
     * properties never alters the state this filter reports.
     */
    override val state: Filter.State get() = Filter.State.DEFAULT
}
