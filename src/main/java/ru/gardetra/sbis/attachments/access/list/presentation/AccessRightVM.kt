package ru.gardetra.sbis.attachments.access.list.presentation

import java.util.Date

import ru.gardetra.sbis.attachments.generated.AccessRight
import ru.gardetra.sbis.attachments.ui.viewmodel.base.UiListItem
import ru.gardetra.sbis.design.profile_decl.person.PhotoData

/**
 * View-модель роли доступа к вложению.
 *
 * @property rawModel         роль доступа контроллера.
 * @property subjectName      имя субъекта (пользователя или подразделения).
 * @property subjectDesc      подразделение субъекта.
 * @property subjectPhotoData фото субъекта.
 * @property typeTitle        название уровня доступа.
 * @property expireDateTime   срок действия роли, null - бессрочная.
 * @property canChange        можно ли изменить роль.
 */
class AccessRightVM(
    id: String,
    itemViewType: Int,
    val rawModel: AccessRight,
    val subjectName: String,
    val subjectDesc: String,
    val subjectPhotoData: PhotoData,
    val typeTitle: String,
    val expireDateTime: Date?,
    val canChange: Boolean
) : UiListItem(id, itemViewType) {

    /** Роль ограничена сроком действия. */
    val isExpiring: Boolean
        get() = expireDateTime != null
}
