package ru.gardetra.sbis.profiles.generated

import java.util.UUID

/**
 * Обработчик события обновления профиля лица.
 */
abstract class DataRefreshedPersonDetailedControllerCallback {

    abstract fun onEvent(personUuid: UUID)
}
