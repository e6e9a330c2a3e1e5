package ru.gardetra.sbis.profiles.generated

import java.util.UUID

/**
 * Обработчик события обновления профилей сотрудников: идентификаторы обновлённых персон.
 */
abstract class DataRefreshedEmployeeProfileControllerCallback {

    abstract fun onEvent(personUuids: ArrayList<UUID>)
}
