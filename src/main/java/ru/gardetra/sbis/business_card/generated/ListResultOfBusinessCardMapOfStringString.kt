/*
 * Holds one page of business cards with a has-more flag and optional string metadata.
 */
package ru.gardetra.sbis.business_card.generated

import java.util.ArrayList
import java.util.HashMap

class ListResultOfBusinessCardMapOfStringString(
        var result: ArrayList<BusinessCard>,
        var haveMore: Boolean,
        var metadata: HashMap<String, String>?) {

    /**
     * An empty result: no cards, no more pages, null metadata.
     */
    constructor() : this(ArrayList<BusinessCard>(), false, null)

    override fun toString(): String =
        "ListResultOfBusinessCardMapOfStringString{result=$result,haveMore=$haveMore,metadata=$metadata}"
}
