/*
 * Tells a RecyclerView DiffUtil when two folder-list entries are the same entry and when their
 * shown content matches. Any two FolderButtons, MoreButtons or AdditionalCommands count as the
 * same entry, while Folders are matched by id. Content checks then compare the fields named in the
 * two helper methods.
 */
package ru.gardetra.sbis.design.folders.view.common

import androidx.recyclerview.widget.DiffUtil
import ru.gardetra.sbis.design.folders.data.model.AdditionalCommand
import ru.gardetra.sbis.design.folders.data.model.Folder
import ru.gardetra.sbis.design.folders.data.model.FolderButton
import ru.gardetra.sbis.design.folders.data.model.FolderItem
import ru.gardetra.sbis.design.folders.data.model.MoreButton

class FolderCompactDiffCallback : DiffUtil.ItemCallback<FolderItem>() {

    override fun areContentsTheSame(
        old: FolderItem,
        new: FolderItem
    ): Boolean = when {
        // Buttons of the same kind always report equal content, so DiffUtil never rebinds them for
        // a content change.
        old is FolderButton && new is FolderButton -> true
        old is MoreButton && new is MoreButton -> true
        old is AdditionalCommand && new is AdditionalCommand -> areAdditionalCommandsEqual(old, new)
        old is Folder && new is Folder -> areFoldersEqual(old, new)
        else -> false
    }

    /**
     * Only title and type are compared, so a change in any other field leaves the shown row as it
     * is.
     */
    fun areAdditionalCommandsEqual(
        oldItem: AdditionalCommand,
        newItem: AdditionalCommand,
    ) = oldItem.title == newItem.title && oldItem.type == newItem.type

    /**
     * Id is left out here because areItemsTheSame already matched it; an unread count going from 3
     * to 4 makes this false and the row is rebound.
     */
    fun areFoldersEqual(
        oldItem: Folder,
        newItem: Folder
    ) = oldItem.title == newItem.title && oldItem.type == newItem.type
            && oldItem.depthLevel == newItem.depthLevel
            && oldItem.totalContentCount == newItem.totalContentCount
            && oldItem.unreadContentCount == newItem.unreadContentCount

    override fun areItemsTheSame(
        old: FolderItem,
        new: FolderItem
    ): Boolean = when {
        // Mixed types fall to the else branch, so a Folder replaced by a MoreButton counts as a
        // removal plus an insertion.
        old is FolderButton && new is FolderButton -> true
        old is AdditionalCommand && new is AdditionalCommand -> true
        old is MoreButton && new is MoreButton -> true
        old is Folder && new is Folder -> old.id == new.id
        else -> false
    }
}
