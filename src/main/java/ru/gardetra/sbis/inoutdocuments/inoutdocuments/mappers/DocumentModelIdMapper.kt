/*
 * Converts document model ids in both directions. The nested `documentId` is delegated to
 * `DocumentIdMapper` and its `ToController` variant, while `cloudId`, `uuid` and `viewType` are
 * copied as they are.
 */
package ru.gardetra.sbis.inoutdocuments.inoutdocuments.mappers

import ru.gardetra.sbis.inoutdocuments.inoutdocuments.filter.models.DocumentModelId as InOutDocumentModelId
import ru.gardetra.sbis.mobile.documents.generated.DocumentModelId

class DocumentModelIdMapper : InOutMapper<DocumentModelId, InOutDocumentModelId>() {

    /**
     * Creating this mapper also creates a `DocumentIdMapper`, which creates a
     * `DocumentFilterTypeMapper`, so each model id mapper owns a small chain of instances.
     */
    private val documentIdMapper = DocumentIdMapper()

    /**
     * Преобразовать из типа контроллера в тип модуля
     */
    override fun map(it: DocumentModelId) = InOutDocumentModelId(
        cloudId = it.cloudId,
        documentId = documentIdMapper(it.documentId),
        uuid = it.uuid,
        viewType = it.viewType
    )

    /**
     * Преобразовать из типа модуля в тип контроллера
     */
    class ToController : InOutMapper<InOutDocumentModelId, DocumentModelId>() {

        private val documentIdMapper = DocumentIdMapper.ToController()

        // The arguments are positional, in the order document id, uuid, cloudId, viewType. Unlike
        // the named arguments in `map`, they depend on the controller constructor's parameter
        // order.
        override fun map(it: InOutDocumentModelId) = DocumentModelId(
            documentIdMapper(it.documentId),
            it.uuid,
            it.cloudId,
            it.viewType
        )
    }
}
