/*
 * Stores one occurrence as a pos and len pair, with value equality over both fields and a 17/31
 * hash; for pos=2 and len=3 the hash is (17*31+2)*31+3 = 16402.
 */
package ru.gardetra.sbis.tasks.generated

class SearchOccurrenceRecord(
        var pos: Long,
        var len: Long
) {
    override fun equals(other: Any?): Boolean {
        return other is SearchOccurrenceRecord && pos == other.pos && len == other.len
    }

    override fun hashCode(): Int {
        var output = 17
        output = 31 * output + pos.hashCode()
        output = 31 * output + len.hashCode()
        return output
    }

    override fun toString(): String {
        return "SearchOccurrenceRecord" +
                "{pos=" + pos +
                ",len=" + len +
                "}"
    }

    constructor() : this(0L, 0L)
}
