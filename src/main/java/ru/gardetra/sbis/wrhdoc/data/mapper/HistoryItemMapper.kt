/*
 * Converts history list results into presentation HistoryItems and builds the history service
 * filter from the presentation one.
 */
package ru.gardetra.sbis.wrhdoc.data.mapper

import ru.gardetra.sbis.catalog_decl.catalog.ListResultWrapper
import ru.gardetra.sbis.warehouse.docs.history.generated.Filter
import ru.gardetra.sbis.warehouse.docs.history.generated.ListResultOfModelMapOfStringString
import ru.gardetra.sbis.warehouse.docs.history.generated.Model
import ru.gardetra.sbis.wrhdoc.data.model.presentation.history.HistoryItem
import ru.gardetra.sbis.wrhdoc.data.model.presentation.history.HistoryItemFilter

/**
 * Маперы методы для преобразования моделей в модель презентационного слоя.
 */
internal object HistoryItemMapper {
    /**
     * haveMore is passed through, and every model goes through convert(Model), so one bad item
     * fails the whole page.
     */
    fun convert(listResult: ListResultOfModelMapOfStringString) =
        ListResultWrapper(
                listResult.result.map { convert(it) },
                listResult.haveMore
        )

    /**
     * Only count and offset are copied; every other filter field keeps the default of a new
     * Filter.
     */
    fun convertFilter(filter: HistoryItemFilter) =
        Filter().also {
            it.base.count = filter.count
            it.base.offset = filter.offset
        }

    /**
     * entityId and type are required, and types that DocumentTypeMapper does not support throw
     * IllegalArgumentException.
     */
    fun convert(model: Model) =
        HistoryItem(model.entityId!!, DocumentTypeMapper.matchDocumentType(model.type!!))
}
