/*
 * Describes which documents a list or refresh should output. It holds an optional document type
 * and id, whether to parse the whole document tree, optional attachment ids and an optional flag
 * for replacing missing nomenclature. Equality and hashing cover all five fields. Filters built
 * from the same values therefore act as the same map key or set entry, as long as nobody changes
 * them afterward.
 */
package ru.gardetra.sbis.warehouse.docs.parse.generated

import java.util.ArrayList

import ru.gardetra.sbis.warehouse.docs.generated.DocumentType

/** Фильтр для выполнения вывода  */
class Filter {
    /** Тип документов  */
    var docType: DocumentType?

    /** документ ИД  */
    var docId: Long?

    /** разбор всего дерева документов  */
    var parseAll: Boolean

    /** список ID документов вложений  */
    var attachments: ArrayList<Long>?

    /** флаг замены не существущей номенклатуры  */
    var replaceNomenclatures: Boolean?

    constructor(
        docType: DocumentType?,
        docId: Long?,
        parseAll: Boolean,
        attachments: ArrayList<Long>?,
        replaceNomenclatures: Boolean?
    ) {
        this.docType = docType
        this.docId = docId
        this.parseAll = parseAll
        this.attachments = attachments
        this.replaceNomenclatures = replaceNomenclatures
    }

    /**
     * Empty filter: every optional field is null and parseAll is false.
     */
    constructor() {
        docType = null
        docId = null
        parseAll = false
        attachments = null
        replaceNomenclatures = null
    }

    override fun equals(other: Any?): Boolean {
        if (other is Filter) {
            val myDocType = docType
            val myDocId = docId
            val myParseAll = parseAll
            val myAttachments = attachments
            val myreplaceNomenclatures = replaceNomenclatures
            // Attachments compare element by element in order through ArrayList.equals. A null
            // list equals only null, so an empty list and a null list differ.
            return myDocType == other.docType &&
                    myDocId == other.docId &&
                    myParseAll == other.parseAll &&
                    myAttachments == other.attachments &&
                    myreplaceNomenclatures == other.replaceNomenclatures
        }
        return false
    }

    override fun hashCode(): Int {
        // A null field hashes to 0, true to 1231 and false to 1237. For the empty filter: 31*527 =
        // 16337, 31*16337+1237 = 507684, 31*507684 = 15738204, and 31*15738204 = 487884324.
        var docTypeHash = 31 * (527 + docType.hashCode()) + docId.hashCode()
        docTypeHash = 31 * docTypeHash + parseAll.hashCode()
        docTypeHash = 31 * docTypeHash + attachments.hashCode()
        docTypeHash = 31 * docTypeHash + replaceNomenclatures.hashCode()
        return docTypeHash
    }

    override fun toString(): String {
        var myresult = "Filter{"
        myresult += "docType=" + docType
        myresult += ",docId=" + docId
        myresult += ",parseAll=" + parseAll
        myresult += ",attachments=" + attachments
        myresult += ",replaceNomenclatures=" + replaceNomenclatures
        return "$myresult}"
    }
}
