/*
 * Describes a contact folder, compared by value: its own UUID, an optional parent UUID, a position
 * and a level, and a contacts count. equals checks all seven fields, timestamp and contactsCount
 * included, so two snapshots of the same uuid stop being equal once either of those changes.
 */
package ru.gardetra.sbis.communicator.generated

import java.util.UUID

class ContactFolder (
        var uuid: UUID,
        var timestamp: Long,
        var name: String,
        var parent: UUID?,
        var orderInParent: Int,
        var folderLevel: Int,
        var contactsCount: Int ) {
    override fun toString(): String {
        return "ContactFolder{" +
                "uuid=" + uuid +
                ",timestamp=" + timestamp +
                ",name=" + name +
                ",parent=" + parent +
                ",orderInParent=" + orderInParent +
                ",folderLevel=" + folderLevel +
                ",contactsCount=" + contactsCount +
                "}"
    }

    constructor() : this(
            UUID(0, 0),
            0,
            "",
            null,
            0,
            0,
            0 ) { }

    override fun equals(other: Any?): Boolean {
        return other is ContactFolder
                && uuid == other.uuid
                && timestamp == other.timestamp
                && name == other.name
                && parent == other.parent
                && orderInParent == other.orderInParent
                && folderLevel == other.folderLevel
                && contactsCount == other.contactsCount
    }

    /**
     * Starts at 17 with multiplier 31 over the same seven fields that equals compares, so hashCode
     * stays consistent with equals. A null parent contributes 0 at its step, Long.hashCode folds
     * the high and low 32 bits of timestamp together, and the three Ints are added as they are.
     */
    override fun hashCode(): Int {
        var result = 17
        result = 31 * result + uuid.hashCode()
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + (parent?.hashCode() ?: 0)
        result = 31 * result + orderInParent
        result = 31 * result + folderLevel
        result = 31 * result + contactsCount
        return result
    }
}
