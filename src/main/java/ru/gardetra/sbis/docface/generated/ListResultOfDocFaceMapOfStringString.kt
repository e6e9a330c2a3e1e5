/*
 * Holds a list of DocFace results, a haveMore flag and optional string metadata; the no-argument
 * constructor gives an empty list, false and null.
 */
package ru.gardetra.sbis.docface.generated

import java.util.ArrayList
import java.util.HashMap

class ListResultOfDocFaceMapOfStringString(
        var result: ArrayList<DocFace>,
        var haveMore: Boolean,
        var metadata: HashMap<String, String>?) {

    constructor() : this(ArrayList<DocFace>(), false, null)

    override fun toString(): String =
        "ListResultOfDocFaceMapOfStringString{result=$result,haveMore=$haveMore,metadata=$metadata}"
}
