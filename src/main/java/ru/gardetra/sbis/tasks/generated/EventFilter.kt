/*
 * Holds three criteria as mutable fields: numeric ids, uuid strings and one optional document id.
 */
package ru.gardetra.sbis.tasks.generated

/**
 * Условия выборки событий в ленте
 *
 */
class EventFilter (
        var byIds: ArrayList<Long>,
        var byUuids: ArrayList<String>,
        var byDocId: Long?) {

    /**
     * Starts with empty id and uuid lists and a null document id.
     */
    constructor() : this(ArrayList<Long>(), ArrayList<String>(), null)

    override fun toString(): String {
        return "EventFilter{" +
                "byIds=" + byIds +
                ",byUuids=" + byUuids +
                ",byDocId=" + byDocId +
                "}"
    }
}
