package ru.gardetra.sbis.person_decl.profile.model

/**
 * Статус активности сотрудника со временем последней активности.
 *
 * @property activityStatus статус
 * @property lastActivity время последней активности, мс
 * @property timeZoneMinutes часовой пояс сотрудника, минуты от UTC
 */
data class ProfileActivityStatus(
    val activityStatus: ActivityStatus,
    val lastActivity: Long?,
    val timeZoneMinutes: Int?
)
