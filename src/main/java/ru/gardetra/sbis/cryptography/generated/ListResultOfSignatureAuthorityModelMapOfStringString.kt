/*
 * Holds one page of signature authority models with a haveMore flag and optional string metadata;
 * the no-argument constructor gives an empty page with no metadata.
 */
package ru.gardetra.sbis.cryptography.generated

import java.util.ArrayList
import java.util.HashMap

class ListResultOfSignatureAuthorityModelMapOfStringString(
        var result: ArrayList<SignatureAuthorityModel>,
        var haveMore: Boolean,
        var metadata: HashMap<String, String>?) {

    constructor() : this(ArrayList<SignatureAuthorityModel>(), false, null)

    override fun toString(): String =
        "ListResultOfSignatureAuthorityModelMapOfStringString{result=$result,haveMore=$haveMore,metadata=$metadata}"
}
