/*
 * Turns a RecipientFolder from the controller response into a GroupItem carrying its uuid, name
 * and count.
 */
package ru.gardetra.sbis.recipient_selection.profile.mapper

import android.content.Context
import ru.gardetra.sbis.common.modelmapper.BaseModelMapper
import ru.gardetra.sbis.communicator.generated.RecipientFolder
import ru.gardetra.sbis.recipient_selection.profile.data.group_profiles.GroupItem

/**
 * Папка получателей из ответа контроллера - в группу результата выбора.
 */
class FolderAndGroupItemMapper(context: Context) : BaseModelMapper<RecipientFolder, GroupItem>(context) {

    /**
     * Members are not set here; RecipientSelectionInteractorImpl.loadProfilesByGroups assigns them
     * by the group's uuid.
     */
    override fun apply(from: RecipientFolder): GroupItem = GroupItem(from.uuid, from.name, from.count)
}
