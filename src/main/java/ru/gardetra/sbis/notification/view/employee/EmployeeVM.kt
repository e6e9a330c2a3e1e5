package ru.gardetra.sbis.notification.view.employee

import ru.gardetra.sbis.design.profile_decl.person.PersonData

/**
 * Данные сотрудника в уведомлении: фото, имя и должность (или телефон).
 *
 * @property photoData фото сотрудника
 * @property name имя
 * @property position должность или телефон
 */
data class EmployeeVM(
    val photoData: PersonData,
    val name: String?,
    val position: String?
)
