package ru.gardetra.sbis.profile_service.models.employee_profile

import ru.gardetra.sbis.profile_service.models.person.Person

/**
 * Данные профиля сотрудника.
 *
 * @property person лицо сотрудника
 * @property isPhysic физическое лицо
 * @property companyOrDepartment компания или подразделение
 * @property position должность
 * @property inMyCompany сотрудник моей компании
 */
interface EmployeeProfileData {

    val person: Person

    val isPhysic: Boolean

    val companyOrDepartment: String

    val position: String?

    val inMyCompany: Boolean
}
