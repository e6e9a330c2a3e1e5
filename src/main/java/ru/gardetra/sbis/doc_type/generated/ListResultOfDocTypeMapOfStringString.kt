/*
 * Page of document types with a more-items flag and nullable metadata.
 */
package ru.gardetra.sbis.doc_type.generated

import java.util.ArrayList
import java.util.HashMap

class ListResultOfDocTypeMapOfStringString(
        var result: ArrayList<DocType>,
        var haveMore: Boolean,
        var metadata: HashMap<String, String>?) {

    /**
     * Empty page: no items, haveMore false, and metadata null rather than an empty map.
     */
    constructor() : this(ArrayList<DocType>(), false, null)

    override fun toString(): String =
        "ListResultOfDocTypeMapOfStringString{result=$result,haveMore=$haveMore,metadata=$metadata}"
}
