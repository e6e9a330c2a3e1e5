/*
 * Implements the history contract on HistoryController, with each call deferred in
 * Single.fromCallable so controller work happens only on subscription. Adding is a two-step
 * create-then-update on the controller, and conversion in both directions goes through
 * HistoryItemMapper.
 */
package ru.gardetra.sbis.wrhdoc.domain

import io.reactivex.Single
import java.util.UUID
import ru.gardetra.sbis.catalog_decl.catalog.ListResultWrapper
import ru.gardetra.sbis.warehouse.docs.history.generated.HistoryController
import ru.gardetra.sbis.wrhdoc.data.mapper.DocumentTypeMapper
import ru.gardetra.sbis.wrhdoc.data.mapper.HistoryItemMapper
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentType
import ru.gardetra.sbis.wrhdoc.data.model.presentation.history.HistoryItem
import ru.gardetra.sbis.wrhdoc.data.model.presentation.history.HistoryItemFilter

/**
 * Implementation [HistoryDataService] based on [HistoryController]
 */
class HistoryDataServiceImpl: HistoryDataService {

    /**
     * The controller instance is obtained on first use, so constructing this class does not touch
     * the controller.
     */
    private val controllerLazy: kotlin.Lazy<HistoryController> = lazy {
        HistoryController.instance()
    }
    private val controller: HistoryController
        get() = controllerLazy.value

    override fun addRx(entityUuid: UUID, documentType: DocumentType): Single<HistoryItem> =
            Single.fromCallable { addHistoryItem(entityUuid, documentType) }

    private fun addHistoryItem(entityUuid: UUID, documentType: DocumentType): HistoryItem {
        // The model from create is only filled in here; the item returned to callers is built from
        // the result of update, not from creationModel.
        val creationModel = controller.create()
        creationModel.entityId = entityUuid
        creationModel.type = DocumentTypeMapper.unMatchDocumentType(documentType)

        val docModel = controller.update(creationModel)

        return HistoryItemMapper.convert(docModel)
    }

    override fun refreshRx(filter: HistoryItemFilter): Single<ListResultWrapper<HistoryItem>> =
            Single.fromCallable { refreshHistory(filter) }

    private fun refreshHistory(filter: HistoryItemFilter): ListResultWrapper<HistoryItem> {
        // The presentation filter is mapped to the controller's filter first, and the refresh
        // result is mapped back into a ListResultWrapper of HistoryItem.
        val docFilter = HistoryItemMapper.convertFilter(filter)

        return HistoryItemMapper.convert(controller.refresh(docFilter))
    }
}
