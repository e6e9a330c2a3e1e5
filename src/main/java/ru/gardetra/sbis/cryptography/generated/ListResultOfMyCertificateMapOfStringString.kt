/*
 * Holds one page of user certificates with a haveMore flag and optional string metadata; the
 * no-argument constructor gives an empty page with no metadata.
 */
package ru.gardetra.sbis.cryptography.generated

import java.util.ArrayList
import java.util.HashMap

class ListResultOfMyCertificateMapOfStringString(
        var result: ArrayList<MyCertificate>,
        var haveMore: Boolean,
        var metadata: HashMap<String, String>?) {

    constructor() : this(ArrayList<MyCertificate>(), false, null)

    override fun toString(): String =
        "ListResultOfMyCertificateMapOfStringString{result=$result,haveMore=$haveMore,metadata=$metadata}"
}
