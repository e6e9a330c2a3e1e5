/*
 * Holds one page of user devices, whether more pages follow, and optional string metadata.
 */
package ru.gardetra.sbis.userdevices.generated

import java.util.ArrayList
import java.util.HashMap

class ListResultOfUserDeviceMapOfStringString(
        var result: ArrayList<UserDevice>,
        var haveMore: Boolean,
        var metadata: HashMap<String, String>?) {

    /**
     * Starts with an empty list, no further pages and null metadata.
     */
    constructor() : this(ArrayList<UserDevice>(), false, null)

    override fun toString(): String =
        "ListResultOfUserDeviceMapOfStringString{result=$result,haveMore=$haveMore,metadata=$metadata}"
}
