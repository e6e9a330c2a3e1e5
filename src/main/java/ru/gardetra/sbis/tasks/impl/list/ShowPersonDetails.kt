package ru.gardetra.sbis.tasks.impl.list

import java.util.UUID

/**
 * Требование отобразить карточку сотрудника.
 *
 * @property personUuid uuid сотрудника, карточку которого надо отобразить.
 */
internal class ShowPersonDetails(val personUuid: UUID) : ShowFaceDetails()
