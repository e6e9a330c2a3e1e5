/*
 * Presents a RecipientFolder as a department entry of the selector. The folder is mapped to a
 * GroupItem once, at construction, and every displayed field is copied from that item.
 */
package ru.gardetra.sbis.recipient_selection.profile.data

import ru.gardetra.sbis.communicator.generated.RecipientFolder
import ru.gardetra.sbis.design.selection.bl.contract.model.SelectorItemMeta
import ru.gardetra.sbis.design.selection.ui.model.recipient.DepartmentSelectorItemModel
import ru.gardetra.sbis.recipient_selection.profile.data.group_profiles.GroupItem
import ru.gardetra.sbis.recipient_selection.profile.mapper.FolderAndGroupItemMapper

/**
 * Папка (группа) в списке выбора получателей.
 */
class DepartmentSelectorItemModelImpl(
    folder: RecipientFolder,
    folderAndGroupMapper: FolderAndGroupItemMapper
) : DepartmentSelectorItemModel, MultiSelectionItemContainer {

    /**
     * This same GroupItem also serves as the MultiSelectionItemContainer item, so the selection
     * result carries it.
     */
    override val item: GroupItem = folderAndGroupMapper.apply(folder)

    override val id: String = item.uuid.toString()

    override val title: String = item.name

    /**
     * A folder never shows a subtitle.
     */
    override val subtitle: String? = null

    override val membersCount: Int = item.membersCount

    /**
     * Nothing here assigns it. Reading it before it is set throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var meta: SelectorItemMeta
}
