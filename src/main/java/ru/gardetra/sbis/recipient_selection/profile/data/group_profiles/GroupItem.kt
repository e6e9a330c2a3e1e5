package ru.gardetra.sbis.recipient_selection.profile.data.group_profiles

import java.util.UUID
import ru.gardetra.sbis.mvp.multiselection.data.MultiSelectionItem
import ru.gardetra.sbis.persons.ContactVM

/**
 * Выбранная группа (папка) получателей.
 *
 * @property members участники группы, загруженные при завершении выбора
 */
class GroupItem(
    val uuid: UUID,
    val name: String,
    val membersCount: Int
) : MultiSelectionItem {

    override val itemType: String = GROUP_ITEM_TYPE

    var members: List<ContactVM> = emptyList()
}
