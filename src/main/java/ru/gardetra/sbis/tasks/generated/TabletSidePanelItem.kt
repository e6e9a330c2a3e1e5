/*
 * Holds an optional Folder and an optional Group; both default to null, and toString prints null
 * for an absent one.
 */
package ru.gardetra.sbis.tasks.generated

class TabletSidePanelItem(
        var itemInFolderFormat: Folder?,
        var itemInGroupFormat: Group?
) {
    override fun toString(): String {
        return "TabletSidePanelItem" +
                "{itemInFolderFormat=" + itemInFolderFormat +
                ",itemInGroupFormat=" + itemInGroupFormat +
                "}"
    }

    constructor() : this(null, null)
}
