/*
 * Carries one page of EventRecord items, a haveMore flag and optional CrudEmptyType metadata, all
 * as mutable properties.
 */
package ru.gardetra.sbis.tasks.generated

import java.util.ArrayList

class ListResultOfEventRecordCrudEmptyType(
        var result: ArrayList<EventRecord>,
        var haveMore: Boolean,
        var metadata: CrudEmptyType?) {
    /**
     * The defaults are an empty list, haveMore false and null metadata.
     */
    constructor() : this(ArrayList<EventRecord>(), false, null)

    /**
     * An empty ArrayList prints as [], so the defaults give
     * ListResultOfEventRecordCrudEmptyType{result=[],haveMore=false,metadata=null}.
     */
    override fun toString(): String {
        val sb = StringBuilder()

        sb.append("ListResultOfEventRecordCrudEmptyType{")
                .append("result=")
                .append(result)
        sb.append(",haveMore=").append(haveMore)
        sb.append(",metadata=").append(metadata)
        sb.append("}")

        return sb.toString()
    }
}
