package ru.gardetra.sbis.verification_decl.account

/**
 * Личный кабинет пользователя: физическое лицо или сотрудник компании.
 *
 * @property userId идентификатор пользователя кабинета
 * @property surname фамилия
 * @property name имя
 * @property patronymic отчество
 * @property company название компании (для кабинета сотрудника)
 * @property workPosition должность
 * @property isPhysical кабинет физического лица
 * @property isPhysicalOnly у пользователя только кабинет физического лица
 */
data class PersonalAccount(
    val userId: Int,
    val surname: String?,
    val name: String?,
    val patronymic: String?,
    val company: String?,
    val workPosition: String?,
    val isPhysical: Boolean,
    val isPhysicalOnly: Boolean = isPhysical
)
