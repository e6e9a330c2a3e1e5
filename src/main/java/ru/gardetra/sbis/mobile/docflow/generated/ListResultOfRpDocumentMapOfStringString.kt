/*
 * Holds one page of documents, a flag telling whether more pages follow, and string metadata that
 * is never null.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import ru.gardetra.sbis.docflow.generated.RpDocument

/**
 * Страница списка документов: записи, признак продолжения и метаданные.
 */
class ListResultOfRpDocumentMapOfStringString(
    var result: ArrayList<RpDocument>,
    var haveMore: Boolean,
    var metadata: HashMap<String, String>
) {

    /**
     * An empty page whose metadata is an empty map rather than null.
     */
    constructor() : this(ArrayList(), false, HashMap())

    override fun toString(): String = "ListResultOfRpDocumentMapOfStringString{result=$result,haveMore=$haveMore,metadata=$metadata}"
}
