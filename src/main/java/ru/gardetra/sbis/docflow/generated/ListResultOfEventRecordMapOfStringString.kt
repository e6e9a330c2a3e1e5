/*
 * Holds one page of event records, a haveMore flag telling whether more pages follow, and optional
 * string metadata.
 */
package ru.gardetra.sbis.docflow.generated

import java.util.ArrayList
import java.util.HashMap

class ListResultOfEventRecordMapOfStringString(
        var result: ArrayList<EventRecord>,
        var haveMore: Boolean,
        var metadata: HashMap<String, String>?) {

    /**
     * Builds an empty page: no records, haveMore false and metadata null.
     */
    constructor() : this(ArrayList<EventRecord>(), false, null)

    override fun toString(): String =
        "ListResultOfEventRecordMapOfStringString{result=$result,haveMore=$haveMore,metadata=$metadata}"
}
