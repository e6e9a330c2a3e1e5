/*
 * Holds match positions for each client field as nullable lists read from a key map. Equality and
 * hash depend only on that map.
 */
package ru.gardetra.sbis.clients_common.search

class ClientSearchRanges internal constructor(
    searchRanges: Map<String, List<Int>?>,
) {

    // Missing keys resolve to null instead of throwing
    private val searchRanges: Map<String, List<Int>?> = searchRanges.withDefault { null }

    /**
     * Each property reads the map entry whose key equals the property name. The names must
     * therefore match the ClientSearchRangesKeys values; for example, legalAddress reads the
     * "legalAddress" entry.
     */
    val name: List<Int>? by this.searchRanges
    val inn: List<Int>? by this.searchRanges
    val legalAddress: List<Int>? by this.searchRanges
    val jurAddress: List<Int>? by this.searchRanges
    val phoneNumber: List<Int>? by this.searchRanges

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (ClientSearchRanges::class.java != other?.javaClass) {
            return false
        }

        other as ClientSearchRanges

        if (this.searchRanges != other.searchRanges) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        return searchRanges.hashCode()
    }
}
