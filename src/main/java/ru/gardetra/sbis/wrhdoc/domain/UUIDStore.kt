/*
 * Keeps two shared tables that map a UUID to a replacement UUID, one for Dn and one for Sn. The
 * handle methods fill a table from a string map whose "change_ids" entry says how many UUID pairs
 * to read. The getters and extension properties return the stored replacement. Each table is
 * locked on its own map, and clear empties both.
 */
package ru.gardetra.sbis.wrhdoc.domain

import java.util.UUID

object UUIDStore {
    private val fixDnUUIDs: MutableMap<UUID, UUID> = mutableMapOf()
    private val fixSnUUIDs: MutableMap<UUID, UUID> = mutableMapOf()


    private fun parseChangeIds(map: Map<String, String>): Map<UUID, UUID>? {
        // A count that is not numeric makes toInt throw here instead of giving null.
        val uuidsCount = map["change_ids"]?.toInt()
        if (uuidsCount != null) {
            val mapOfUUID = mutableMapOf<UUID, UUID>()
            // Takes at most uuidsCount entries in the map's iteration order, not counting the
            // count key. For example, a count of 2 with three pairs keeps only the first two.
            map
                .asSequence()
                .filterNot {
                    it.key == "change_ids"
                }.take(uuidsCount)
                .forEach {
                    try {
                        val uuidKey: UUID = UUID.fromString(it.key)
                        val uuidValue: UUID = UUID.fromString(it.value)
                        mapOfUUID[uuidKey] = uuidValue
                    } catch (e: Exception) {
                        // entries that are not valid UUIDs are skipped
                    }
                }
            return mapOfUUID.toMap()
        }
        // Null means there was no "change_ids" key, and the handle methods pass that null on.
        return null
    }

    fun clear() {
        synchronized(fixDnUUIDs) { fixDnUUIDs.clear() }
        synchronized(fixSnUUIDs) { fixSnUUIDs.clear() }
    }

    fun getFixDnUUID(uuid: UUID): UUID {
        // A UUID with no stored replacement maps to itself.
        synchronized(fixDnUUIDs) { return fixDnUUIDs[uuid] ?: uuid }
    }

    fun getFixSnUUID(uuid: UUID): UUID {
        synchronized(fixSnUUIDs) { return fixSnUUIDs[uuid] ?: uuid }
    }

    /**
     * Without the JvmName, this getter would compile to getFixDnUUID(UUID) and clash with the
     * function above.
     */
    val UUID.fixDnUUID: UUID @JvmName("fixDnUUIDOf") get() = getFixDnUUID(this)

    val UUID.fixSnUUID: UUID @JvmName("fixSnUUIDOf") get() = getFixSnUUID(this)

    /**
     * Gives Unit once pairs were parsed, even if there were none; a later pair replaces an earlier
     * one with the same key.
     */
    fun handleDnUUIDs(data: Map<String, String>): Unit? =
        parseChangeIds(data)?.let {
            synchronized(fixDnUUIDs) {
                fixDnUUIDs.putAll(it)
            }
        }

    fun handleSnUUIDs(data: Map<String, String>): Unit? =
        parseChangeIds(data)?.let {
            synchronized(fixSnUUIDs) {
                fixSnUUIDs.putAll(it)
            }
        }
}
