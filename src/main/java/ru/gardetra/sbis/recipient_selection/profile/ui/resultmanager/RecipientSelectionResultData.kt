package ru.gardetra.sbis.recipient_selection.profile.ui.resultmanager

import java.util.UUID
import ru.gardetra.sbis.mvp.multiselection.data.MultiSelectionItem
import ru.gardetra.sbis.persons.ContactVM
import ru.gardetra.sbis.recipient_selection.profile.data.group_profiles.ContactItem
import ru.gardetra.sbis.recipient_selection.profile.data.group_profiles.GroupItem

/**
 * Результат выбора получателей.
 *
 * @param resultCode код результата (1 - выбор завершён)
 * @property requestCode код запроса экрана выбора
 * @property data выбранные контакты и группы
 */
class RecipientSelectionResultData(
    private val resultCode: Int,
    val requestCode: Int = 0,
    val data: List<MultiSelectionItem> = emptyList()
) {

    fun getResultCode(): Int = resultCode

    /** Идентификаторы выбранных контактов. */
    fun getContactUuids(): List<UUID> = data.filterIsInstance<ContactItem>().map { it.contact.uuid }

    /** Идентификаторы выбранных групп. */
    fun getGroupUuids(): List<UUID> = data.filterIsInstance<GroupItem>().map { it.uuid }

    /** Выбранные контакты и загруженные участники выбранных групп, без повторов. */
    val allContacts: List<ContactVM>
        get() = (data.filterIsInstance<ContactItem>().map { it.contact } + data.filterIsInstance<GroupItem>().flatMap { it.members })
            .distinctBy { it.uuid }
}
