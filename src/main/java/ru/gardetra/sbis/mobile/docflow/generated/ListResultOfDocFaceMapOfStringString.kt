/*
 * Holds one page of document faces, a flag telling whether more pages follow, and metadata that
 * may be null.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import ru.gardetra.sbis.docface.generated.DocFace

/**
 * Страница списка лиц: записи, признак продолжения и метаданные.
 */
class ListResultOfDocFaceMapOfStringString(
    var result: ArrayList<DocFace>,
    var haveMore: Boolean,
    var metadata: HashMap<String?, String?>?
) {

    /**
     * An empty page with no more pages and null metadata.
     */
    constructor() : this(ArrayList(), false, null)

    override fun toString(): String = "ListResultOfDocFaceMapOfStringString{result=$result,haveMore=$haveMore,metadata=$metadata}"
}
