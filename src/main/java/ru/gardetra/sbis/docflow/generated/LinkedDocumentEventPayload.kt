/*
 * Carries the ids of linked documents that an event concerns, with an errorStatus that may be
 * null, as it is by default; toString prints both.
 */
package ru.gardetra.sbis.docflow.generated

import java.util.ArrayList

class LinkedDocumentEventPayload (

    var ids: ArrayList<LinkedDocId>,

    var errorStatus: SyncExceptionStatus?

) {

    constructor() : this(ArrayList(), null)

    override fun toString(): String {
        var result = "LinkedDocumentEventPayload{"
        result += "ids=$ids"
        result += ",errorStatus=$errorStatus"
        result += "}"
        return result
    }
}
