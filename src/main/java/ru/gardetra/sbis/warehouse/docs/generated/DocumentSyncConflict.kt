/*
 * Wraps an optional message, with equality and hashing based on msg alone.
 */
package ru.gardetra.sbis.warehouse.docs.generated

//Документ загрузился, но по каким-то причинам отличается от документа на сервере.

class DocumentSyncConflict(var msg: String?) {

    constructor() : this(null)

    override fun equals(_other: Any?): Boolean {
        if (_other is DocumentSyncConflict) {
            val other = _other
            return (msg == other.msg)
        }
        return false
    }

    /**
     * With a null msg this gives 17 times 31 plus 0, which is 527; otherwise the string's hash is
     * added.
     */
    override fun hashCode(): Int {
        var __result = 17
        __result = __result * 31 + (msg?.hashCode() ?: 0)
        return __result
    }

    override fun toString(): String {
        var s = "DocumentSyncConflict{"
        s += "msg=$msg"
        s += "}"
        return s
    }
}
