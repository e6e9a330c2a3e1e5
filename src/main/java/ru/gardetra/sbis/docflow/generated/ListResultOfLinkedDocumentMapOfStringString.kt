/*
 * Holds one page of linked documents, a haveMore flag telling whether more pages follow, and
 * optional string metadata.
 */
package ru.gardetra.sbis.docflow.generated

import java.util.ArrayList
import java.util.HashMap

class ListResultOfLinkedDocumentMapOfStringString(
        var result: ArrayList<LinkedDocument>,
        var haveMore: Boolean,
        var metadata: HashMap<String, String>?) {

    /**
     * Builds an empty page: no documents, haveMore false and metadata null.
     */
    constructor() : this(ArrayList<LinkedDocument>(), false, null)

    override fun toString(): String =
        "ListResultOfLinkedDocumentMapOfStringString{result=$result,haveMore=$haveMore,metadata=$metadata}"
}
