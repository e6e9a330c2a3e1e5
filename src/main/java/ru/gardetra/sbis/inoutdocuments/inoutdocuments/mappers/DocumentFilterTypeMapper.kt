package ru.gardetra.sbis.inoutdocuments.inoutdocuments.mappers

import ru.gardetra.sbis.inoutdocuments.inoutdocuments.filter.models.DocumentType as InOutDocumentType
import ru.gardetra.sbis.mobile.documents.generated.DocumentType

/**
 * Both directions copy only the type field, so a new field on either DocumentType must be added to
 * both mappers.
 */
internal class DocumentFilterTypeMapper : InOutMapper<DocumentType, InOutDocumentType>() {

    /**
     * Преобразовать из типа контроллера в тип модуля
     */
    override fun map(it: DocumentType) = InOutDocumentType(type = it.type)

    /**
     * Преобразовать из типа модуля в тип контроллера
     */
    class ToController : InOutMapper<InOutDocumentType, DocumentType>() {

        override fun map(it: InOutDocumentType) = DocumentType(type = it.type)
    }
}
