/*
 * Describes one document type in a registry: its title, optional counters, a type identifier
 * string and the attachment types that belong to it. equals and hashCode use all five fields, and
 * the attachment list is compared element by element. Two models built separately are therefore
 * equal when their contents match.
 */
package ru.gardetra.sbis.mobile.document.types.generated

/**
 * Модель документа.
 */
class DocumentTypeModel(

    /**
     * Заголовок вида документа.
     */
    var title: String,

    /**
     * Счетчики (если есть).
     */
    var counters: Long,

    /**
     * Счетчик новых (если есть).
     */
    var countersOfNew: Long,

    /**
     * UUID.
     */
    var docType: String,

    /**
     * Список видов документов-вложений.
     */
    var attachmentDocumentTypes: ArrayList<AttachmentDocumentTypeModel>

) {

    /**
     * The no-argument form gives empty strings, zero counters and an empty attachment list.
     */
    constructor() : this("", 0L, 0L, "", ArrayList<AttachmentDocumentTypeModel>())

    override fun equals(o: Any?): Boolean {
        return o is DocumentTypeModel &&
                title == o.title
                && counters == o.counters
                && countersOfNew == o.countersOfNew
                && docType == o.docType
                && attachmentDocumentTypes == o.attachmentDocumentTypes
    }

    override fun hashCode(): Int {
        // Starts at 17 and folds in each field with multiplier 31, in the same field order that
        // equals uses. Long.hashCode mixes the high and low 32 bits of each counter.
        var res = 17
        res = 31 * res + title.hashCode()
        res = 31 * res + counters.hashCode()
        res = 31 * res + countersOfNew.hashCode()
        res = 31 * res + docType.hashCode()
        res = 31 * res + attachmentDocumentTypes.hashCode()
        return res
    }

    override fun toString(): String {
        var res = "DocumentTypeModel{"
        res += "title=$title"
        res += ",counters=$counters"
        res += ",countersOfNew=$countersOfNew"
        res += ",docType=$docType"
        res += ",attachmentDocumentTypes=$attachmentDocumentTypes"
        res += "}"
        return res
    }
}
