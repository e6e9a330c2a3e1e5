/*
 * Holds one page of linked documents, a flag telling whether more pages follow, and string
 * metadata that is never null.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import ru.gardetra.sbis.docflow.generated.LinkedDocument

/**
 * Страница списка связанных документов: записи, признак продолжения и метаданные.
 */
class ListResultOfLinkedDocumentMapOfStringString(
    var result: ArrayList<LinkedDocument>,
    var haveMore: Boolean,
    var metadata: HashMap<String, String>
) {

    /**
     * An empty page whose metadata is an empty map rather than null.
     */
    constructor() : this(ArrayList(), false, HashMap())

    override fun toString(): String = "ListResultOfLinkedDocumentMapOfStringString{result=$result,haveMore=$haveMore,metadata=$metadata}"
}
