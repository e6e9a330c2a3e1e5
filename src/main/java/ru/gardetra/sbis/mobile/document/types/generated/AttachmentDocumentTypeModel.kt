package ru.gardetra.sbis.mobile.document.types.generated

/**
 * Модель документа-вложения.
 */
class AttachmentDocumentTypeModel(

    /**
     * Заголовок вида вложения.
     */
    var title: String,

    /**
     * Список соответствующих типов документов, передаваемых в реестр документооборота.
     * Например, relation если диалог, counterparty если сверка и т.д.
     */
    var docTypes: ArrayList<String>

) {

    constructor() : this("", ArrayList<String>())

    /**
     * Equal when title and docTypes match; list equality is ordered, so the same types in another
     * order differ.
     */
    override fun equals(o: Any?): Boolean {
        return o is AttachmentDocumentTypeModel &&
                title == o.title
                && docTypes == o.docTypes
    }

    /**
     * Uses the same fields as equals, so equal models hash alike.
     */
    override fun hashCode(): Int {
        var res = 17
        res = 31 * res + title.hashCode()
        res = 31 * res + docTypes.hashCode()
        return res
    }

    override fun toString(): String {
        var res = "AttachmentDocumentTypeModel{"
        res += "title=$title"
        res += ",docTypes=$docTypes"
        res += "}"
        return res
    }
}
