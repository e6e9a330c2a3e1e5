/*
 * Identifies a document event by its GUID together with the document it belongs to. equals and
 * hashCode both use exactly uuid and documentId, so equal ids always produce equal hashes in
 * hash-based collections.
 */
package ru.gardetra.sbis.mobile.documents.generated

import java.util.UUID

/**
 * Идентификатор события документа.
 */
class EventId
{
    /**
     * GUID события.
     */
    var uuid: UUID

    /**
     * Идентификатор документа, к которому относится событие.
     */
    var documentId: ru.gardetra.sbis.mobile.documents.generated.DocumentId
    override fun equals(o: Any?): Boolean
    {
        return o is EventId &&
            uuid == (o as EventId).uuid &&
            documentId == (o as EventId).documentId
    }

    // Computes 31 * (31 * 17 + uuid hash) + documentId hash; reordering the two lines would change
    // every resulting value.
    override fun hashCode(): Int
    {
        var result: Int = 17
        result = 31 * result + uuid!!.hashCode()
        result = 31 * result + documentId!!.hashCode()
        return result
    }

    override fun toString(): String
    {
        var s: String = "EventId{"
        s += "uuid=" + uuid
        s += ",documentId=" + documentId
        return s + "}"
    }

    constructor(_uuid: UUID, _documentId: ru.gardetra.sbis.mobile.documents.generated.DocumentId)
    {
        this.uuid = _uuid
        this.documentId = _documentId
    }
}
