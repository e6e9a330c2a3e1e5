/*
 * Carries the parameters of a contact query: an optional folder and search string, a sort order,
 * and two ints, from and count. The no-argument constructor leaves the folder and search string
 * null, sorts BY_DATE and sets both ints to zero.
 */
package ru.gardetra.sbis.communicator.generated

import java.util.UUID

class ContactFilter (
        var folderUuid: UUID?,
        var searchString: String?,
        var sort: SortContacts,
        var from: Int,
        var count: Int ) {
    override fun toString(): String {
        return "ContactFilter{" +
                "folderUuid=" + folderUuid +
                ",searchString=" + searchString +
                ",sort=" + sort +
                ",from=" + from +
                ",count=" + count +
                "}"
    }

    constructor() : this(
            null,
            null,
            SortContacts.BY_DATE,
            0,
            0 ) { }
}
