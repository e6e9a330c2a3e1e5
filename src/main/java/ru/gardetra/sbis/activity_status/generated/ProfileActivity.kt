package ru.gardetra.sbis.activity_status.generated

import java.util.UUID

/**
 * Активность персоны.
 *
 * @property personUuid персона
 * @property status статус
 * @property lastActivity время последней активности, мс
 * @property timeZoneMinutes часовой пояс персоны, минуты от UTC
 */
data class ProfileActivity(
    val personUuid: UUID,
    val status: ActivityStatus,
    val lastActivity: Long?,
    val timeZoneMinutes: Int?
)
