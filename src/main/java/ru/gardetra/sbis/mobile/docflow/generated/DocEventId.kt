/*
 * Identifies an event within a document by its two cloud ids. It supports value equality, hashing
 * and an ordering that sorts by document id first and event id second. The no-argument constructor
 * sets both ids to 0.
 */
package ru.gardetra.sbis.mobile.docflow.generated

class DocEventId(
    var docCloudId: Long,
    var eventCloudId: Long
) : Comparable<DocEventId> {

    constructor() : this(0, 0)

    override fun equals(other: Any?): Boolean {
        var z = false
        if (other !is DocEventId) {
            return false
        }
        if (docCloudId == other.docCloudId && eventCloudId == other.eventCloudId) {
            z = true
        }
        return z
    }

    override fun hashCode(): Int {
        // Example: docCloudId 1 and eventCloudId 2 give 31 * (527 + 1) + 2 = 16370.
        return 31 * (527 + docCloudId.hashCode()) + eventCloudId.hashCode()
    }

    override fun toString(): String {
        var s = "DocEventId{"
        return s + "docCloudId=" + docCloudId + ",eventCloudId=" + eventCloudId + "}"
    }

    override fun compareTo(other: DocEventId): Int {
        val cmpdocCloudId = if (docCloudId < other.docCloudId) -1 else if (docCloudId > other.docCloudId) 1 else 0        
        if (cmpdocCloudId != 0) {
            return cmpdocCloudId
        }

        // This is reached only when docCloudId is equal, so events of one document sort by
        // eventCloudId.
        val cmpeventCloudId = if (eventCloudId < other.eventCloudId) -1 else if (eventCloudId > other.eventCloudId) 1 else 0        
        if (cmpeventCloudId != 0) {
            return cmpeventCloudId
        }

        return 0
    }
}
