/*
 * Holds one page of RpDocument records, a haveMore flag telling whether more pages follow, and
 * optional string metadata.
 */
package ru.gardetra.sbis.docflow.generated

import java.util.ArrayList
import java.util.HashMap

class ListResultOfRpDocumentMapOfStringString(
        var result: ArrayList<RpDocument>,
        var haveMore: Boolean,
        var metadata: HashMap<String, String>?) {

    /**
     * Builds an empty page: no documents, haveMore false and metadata null.
     */
    constructor() : this(ArrayList<RpDocument>(), false, null)

    override fun toString(): String =
        "ListResultOfRpDocumentMapOfStringString{result=$result,haveMore=$haveMore,metadata=$metadata}"
}
