/*
 * Holds a list of DocUser results, a haveMore flag and optional string metadata; the no-argument
 * constructor gives an empty list, false and null.
 */
package ru.gardetra.sbis.docface.generated

import java.util.ArrayList
import java.util.HashMap

class ListResultOfDocUserMapOfStringString(
        var result: ArrayList<DocUser>,
        var haveMore: Boolean,
        var metadata: HashMap<String, String>?) {

    constructor() : this(ArrayList<DocUser>(), false, null)

    override fun toString(): String =
        "ListResultOfDocUserMapOfStringString{result=$result,haveMore=$haveMore,metadata=$metadata}"
}
