/*
 * Key for one document model made of four fields: documentId, uuid, cloudId and viewType. Two ids
 * are equal only when all four match, and hashCode mixes the same four fields. The fields are
 * mutable vars, so changing one while the id sits in a hash-based collection changes its hash.
 */
package ru.gardetra.sbis.mobile.documents.generated

import java.util.UUID

/**
 * Идентификатор модели документа.
 */
class DocumentModelId
{
    /**
     * Генерируемый ID документа.
     */
    var documentId: ru.gardetra.sbis.mobile.documents.generated.DocumentId

    /**
     * Дополнительный GUID для разделения моделей списка.
     */
    var uuid: UUID

    /**
     * Облачный ID документа.
     */
    var cloudId: Long

    /**
     * Тип: входящий или исходящий.
     */
    var viewType: ru.gardetra.sbis.mobile.documents.generated.DocumentViewType
    override fun equals(o: Any?): Boolean
    {
        return o is DocumentModelId &&
            documentId == (o as DocumentModelId).documentId &&
            uuid == (o as DocumentModelId).uuid &&
            cloudId == (o as DocumentModelId).cloudId &&
            viewType == (o as DocumentModelId).viewType
    }

    // Folds the fields in declaration order as 31 * result + field hash, starting from 17. For
    // cloudId the Long hash is value xor (value ushr 32), so cloudId 5 contributes 5.
    override fun hashCode(): Int
    {
        var result: Int = 17
        result = 31 * result + documentId!!.hashCode()
        result = 31 * result + uuid!!.hashCode()
        result = 31 * result + cloudId!!.hashCode()
        result = 31 * result + viewType!!.hashCode()
        return result
    }

    override fun toString(): String
    {
        var s: String = "DocumentModelId{"
        s += "documentId=" + documentId
        s += ",uuid=" + uuid
        s += ",cloudId=" + cloudId
        s += ",viewType=" + viewType
        return s + "}"
    }

    constructor(_documentId: ru.gardetra.sbis.mobile.documents.generated.DocumentId, _uuid: UUID, _cloudId: Long, _viewType: ru.gardetra.sbis.mobile.documents.generated.DocumentViewType)
    {
        this.documentId = _documentId
        this.uuid = _uuid
        this.cloudId = _cloudId
        this.viewType = _viewType
    }
}
