/*
 * Contract for document history: addRx records an entity by its UUID and document type and returns
 * the created item, while refreshRx returns the items matching a filter as a wrapped list.
 */
package ru.gardetra.sbis.wrhdoc.domain

import io.reactivex.Single
import java.util.UUID
import ru.gardetra.sbis.catalog_decl.catalog.ListResultWrapper
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentType
import ru.gardetra.sbis.wrhdoc.data.model.presentation.history.HistoryItem
import ru.gardetra.sbis.wrhdoc.data.model.presentation.history.HistoryItemFilter

/**
 * Data service to work with document history
 */
interface HistoryDataService {

    fun addRx(entityUuid: UUID, documentType: DocumentType): Single<HistoryItem>

    fun refreshRx(filter: HistoryItemFilter): Single<ListResultWrapper<HistoryItem>>
}
