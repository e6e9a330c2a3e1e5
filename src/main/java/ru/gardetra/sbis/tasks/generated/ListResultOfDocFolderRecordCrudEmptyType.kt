/*
 * Carries one page of DocFolderRecord items, a haveMore flag and optional CrudEmptyType metadata,
 * all as mutable properties.
 */
package ru.gardetra.sbis.tasks.generated

import java.util.ArrayList

class ListResultOfDocFolderRecordCrudEmptyType(
        var result: ArrayList<DocFolderRecord>,
        var haveMore: Boolean,
        var metadata: CrudEmptyType?) {
    /**
     * The defaults are an empty list, haveMore false and no metadata.
     */
    constructor() : this(ArrayList<DocFolderRecord>(), false, null)

    /**
     * A null metadata prints as the text null, so the defaults give
     * ListResultOfDocFolderRecordCrudEmptyType{result=[],haveMore=false,metadata=null}.
     */
    override fun toString(): String {
        val sb = StringBuilder()

        sb.append("ListResultOfDocFolderRecordCrudEmptyType{")
                .append("result=")
                .append(result)
        sb.append(",haveMore=").append(haveMore)
        sb.append(",metadata=").append(metadata)
        sb.append("}")

        return sb.toString()
    }
}
