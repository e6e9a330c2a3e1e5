/*
 * Carries one page of Folder items, a haveMore flag and an optional string-to-string metadata map,
 * all as mutable properties.
 */
package ru.gardetra.sbis.tasks.generated

import java.util.ArrayList
import java.util.HashMap

class ListResultOfFolderMapOfStringString(
        var result: ArrayList<Folder>,
        var haveMore: Boolean,
        var metadata: HashMap<String, String>?) {
    /**
     * The defaults leave metadata null rather than an empty map.
     */
    constructor() : this(ArrayList<Folder>(), false, null)

    /**
     * With the defaults this prints
     * ListResultOfFolderMapOfStringString{result=[],haveMore=false,metadata=null}, while an empty
     * map would print as metadata={}.
     */
    override fun toString(): String {
        val sb = StringBuilder()

        sb.append("ListResultOfFolderMapOfStringString{")
                .append("result=")
                .append(result)
        sb.append(",haveMore=").append(haveMore)
        sb.append(",metadata=").append(metadata)
        sb.append("}")

        return sb.toString()
    }
}
