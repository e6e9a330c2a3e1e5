/*
 * Holds one page of event records, a flag telling whether more pages follow, and metadata that may
 * be null.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import java.util.ArrayList
import java.util.HashMap
import ru.gardetra.sbis.docflow.generated.EventRecord

class ListResultOfEventRecordMapOfStringString(
        var result: ArrayList<EventRecord>,
        var haveMore: Boolean,
        var metadata: HashMap<String, String>?) {

    /**
     * An empty page with no more pages and null metadata.
     */
    constructor() : this(ArrayList<EventRecord>(), false, null)

    override fun toString(): String =
        "ListResultOfEventRecordMapOfStringString{result=$result,haveMore=$haveMore,metadata=$metadata}"
}
