/*
 * Converts document ids between the controller and module types. `extId` and `uuid` are copied,
 * and the nested `type` is converted by the filter type mapper for the same direction.
 */
package ru.gardetra.sbis.inoutdocuments.inoutdocuments.mappers

import ru.gardetra.sbis.inoutdocuments.inoutdocuments.filter.models.DocumentId as InOutDocumentId
import ru.gardetra.sbis.mobile.documents.generated.DocumentId

class DocumentIdMapper : InOutMapper<DocumentId, InOutDocumentId>() {

    /**
     * Each `DocumentIdMapper` builds its own type mapper, and `invoke` adds the base class's fatal
     * error wrapping.
     */
    private val filterTypeMapper = DocumentFilterTypeMapper()

    /**
     * Преобразовать из типа контроллера в тип модуля
     */
    override fun map(it: DocumentId) = InOutDocumentId(
        extId = it.extId,
        uuid = it.uuid,
        type = filterTypeMapper.invoke(it.type)
    )


    /**
     * Преобразовать из типа модуля в тип контроллера
     */
    class ToController : InOutMapper<InOutDocumentId, DocumentId>() {

        // This is the reverse-direction type mapper, matching this class's module-to-controller
        // direction.
        private val filterTypeMapper = DocumentFilterTypeMapper.ToController()

        override fun map(it: InOutDocumentId) = DocumentId(
            extId = it.extId,
            uuid = it.uuid,
            type = filterTypeMapper.invoke(it.type)
        )
    }
}
