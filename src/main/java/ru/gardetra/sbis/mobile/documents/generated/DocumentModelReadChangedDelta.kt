/*
 * Pairs a document model id with a signed Long change in its read count, as listed in
 * DocumentModelReadChangedArgs.documentModels. It has no equals or hashCode, so deltas compare by
 * identity.
 */
package ru.gardetra.sbis.mobile.documents.generated

/**
 * Изменение количества прочитанных документов для модели документа.
 */
class DocumentModelReadChangedDelta
{
    /**
     * Идентификатор модели документа.
     */
    var documentModelId: ru.gardetra.sbis.mobile.documents.generated.DocumentModelId

    /**
     * Изменение количества.
     */
    var delta: Long
    override fun toString(): String
    {
        var s: String = "DocumentModelReadChangedDelta{"
        s += "documentModelId=" + documentModelId
        s += ",delta=" + delta
        return s + "}"
    }

    constructor(_documentModelId: ru.gardetra.sbis.mobile.documents.generated.DocumentModelId, _delta: Long)
    {
        this.documentModelId = _documentModelId
        this.delta = _delta
    }
}
