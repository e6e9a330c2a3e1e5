/*
 * Per-type counterpart of DocumentModelReadChangedDelta: a DocumentType with the signed Long
 * change of its read count. Without equals or hashCode, two deltas are equal only when they are
 * the same object.
 */
package ru.gardetra.sbis.mobile.documents.generated

/**
 * Изменение количества прочитанных документов для типа документа.
 */
class DocumentTypeReadChangedDelta
{
    /**
     * Тип документа.
     */
    var documentType: ru.gardetra.sbis.mobile.documents.generated.DocumentType

    /**
     * Изменение количества.
     */
    var delta: Long
    override fun toString(): String
    {
        var s: String = "DocumentTypeReadChangedDelta{"
        s += "documentType=" + documentType
        s += ",delta=" + delta
        return s + "}"
    }

    constructor(_documentType: ru.gardetra.sbis.mobile.documents.generated.DocumentType, _delta: Long)
    {
        this.documentType = _documentType
        this.delta = _delta
    }
}
