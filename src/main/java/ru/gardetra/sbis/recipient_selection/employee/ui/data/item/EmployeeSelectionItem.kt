package ru.gardetra.sbis.recipient_selection.employee.ui.data.item

import ru.gardetra.sbis.persons.ContactVM
import ru.gardetra.sbis.recipient_selection.profile.data.group_profiles.ContactItem

/**
 * Сотрудник в списке выбора.
 *
 * @property itemId идентификатор лица сотрудника
 * @property needOpenProfileOnPhotoClick открывать ли профиль по нажатию на фото
 */
class EmployeeSelectionItem(
    contactItem: ContactVM,
    val itemId: Long,
    val photoId: String,
    openProfileOnPhotoClick: Boolean
) : ContactItem(contactItem) {

    val needOpenProfileOnPhotoClick: Boolean = openProfileOnPhotoClick
}
