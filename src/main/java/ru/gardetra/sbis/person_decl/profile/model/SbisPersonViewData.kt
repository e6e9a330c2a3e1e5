package ru.gardetra.sbis.person_decl.profile.model

import java.util.UUID

/**
 * Данные персоны для отображения в списках.
 *
 * @property uuid персона
 * @property photoUrl адрес фото
 * @property activityStatus статус активности
 */
data class SbisPersonViewData(
    val uuid: UUID?,
    val photoUrl: String? = null,
    val activityStatus: ActivityStatus = ActivityStatus.UNKNOWN
)
