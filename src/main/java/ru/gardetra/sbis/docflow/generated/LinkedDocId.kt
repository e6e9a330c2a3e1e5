/*
 * Pairs a cloud ID with a UUID; only toString is overridden, so instances compare by identity.
 */
package ru.gardetra.sbis.docflow.generated

import java.util.UUID

class LinkedDocId (var cloudId : Long, var uuid : UUID){

    override fun toString(): String {
        var outStr = "LinkedDocId{"
        outStr += "cloudId=" + cloudId
        outStr += ",uuid=" + uuid
        outStr += "}"
        return outStr
    }
}
