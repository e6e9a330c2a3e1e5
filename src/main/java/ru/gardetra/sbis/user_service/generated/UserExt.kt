package ru.gardetra.sbis.user_service.generated

import java.util.UUID

/**
 * Учётная запись пользователя в одном из его аккаунтов.
 *
 * @property id идентификатор пользователя
 * @property userId числовой идентификатор пользователя
 * @property companyName название аккаунта (компании)
 * @property isCurrent учётная запись текущей сессии
 * @property isPhysical аккаунт физического лица
 */
data class UserExt(
    val id: UUID,
    val userId: Long,
    val companyName: String,
    val isCurrent: Boolean,
    val isPhysical: Boolean
)
