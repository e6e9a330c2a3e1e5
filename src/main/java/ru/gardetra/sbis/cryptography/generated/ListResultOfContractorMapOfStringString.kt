/*
 * Holds one page of contractors with a haveMore flag and optional string metadata; the no-argument
 * constructor gives an empty page with no metadata.
 */
package ru.gardetra.sbis.cryptography.generated

import java.util.ArrayList
import java.util.HashMap

class ListResultOfContractorMapOfStringString(
        var result: ArrayList<Contractor>,
        var haveMore: Boolean,
        var metadata: HashMap<String, String>?) {

    constructor() : this(ArrayList<Contractor>(), false, null)

    override fun toString(): String =
        "ListResultOfContractorMapOfStringString{result=$result,haveMore=$haveMore,metadata=$metadata}"
}
