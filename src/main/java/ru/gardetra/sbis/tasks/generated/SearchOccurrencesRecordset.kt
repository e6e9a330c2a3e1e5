/*
 * Groups SearchOccurrenceRecord values under one SearchLocationType. Equality and the hash cover
 * both fields, and the list is compared element by element through SearchOccurrenceRecord.equals.
 */
package ru.gardetra.sbis.tasks.generated

class SearchOccurrencesRecordset(
        var searchLocation: SearchLocationType,
        var values: ArrayList<SearchOccurrenceRecord>
) {
    override fun equals(other: Any?): Boolean {
        return other is SearchOccurrencesRecordset && searchLocation == other.searchLocation && values == other.values
    }

    /**
     * Both fields are var, so changing either one alters the hash; an instance should not be
     * mutated while it sits in a hash-based collection.
     */
    override fun hashCode(): Int {
        var output = 17
        output = 31 * output + searchLocation.hashCode()
        output = 31 * output + values.hashCode()
        return output
    }

    override fun toString(): String {
        return "SearchOccurrencesRecordset" +
                "{searchLocation=" + searchLocation +
                ",values=" + values +
                "}"
    }

    constructor() : this(SearchLocationType.DESCRIPTION, arrayListOf())
}
