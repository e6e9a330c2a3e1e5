/*
 * Identifies a document by external id, internal UUID and type, with value equality over all three
 * fields.
 */
package ru.gardetra.sbis.mobile.documents.generated

import java.util.UUID

class DocumentId (

    /**
     * Внешний идентификатор.
     */
    var extId: String,

    /**
     * Внутренний идентификатор документа.
     */
    var uuid: UUID,

    /**
     * Тип документа.
     */
    var type: DocumentType

) {
    override fun equals(other: Any?): Boolean {
        if (other !is DocumentId) return false
        return this.extId == other.extId && this.uuid == other.uuid && this.type == other.type
    }

    /**
     * Seed 17 and multiplier 31 over the same fields as equals, so equal ids always get the same
     * hash.
     */
    override fun hashCode(): Int {
        var h = 17
        h = 31 * h + extId.hashCode()
        h = 31 * h + uuid.hashCode()
        h = 31 * h + type.hashCode()
        return h
    }

    override fun toString(): String {
        return "DocumentId{" + "extId=" + extId + ",uuid=" + uuid + ",type=" + type + "}"
    }
}
