package ru.gardetra.sbis.profiles.generated

import java.util.UUID
import kotlin.jvm.JvmStatic

/**
 * Контроллер профилей сотрудников: профили из кеша и их синхронизация.
 */
abstract class EmployeeProfileController {

    abstract fun getEmployeeProfileFromCache(personUuid: UUID): EmployeeProfile?

    abstract fun getEmployeeProfilesFromCache(personUuids: ArrayList<UUID>): ArrayList<EmployeeProfile>

    abstract fun getEmployeeProfilesByGroupId(groupId: UUID): ArrayList<EmployeeProfile>

    /** Синхронизировать профили [personUuids]; [force] - и те, что в кеше свежие. */
    abstract fun sync(personUuids: ArrayList<UUID>, force: Boolean)

    /** Асинхронно синхронизировать устаревшие профили [personUuids]. */
    abstract fun syncOutdatedAsync(personUuids: ArrayList<UUID>, force: Boolean)

    /** Событие: профили обновлены. */
    abstract fun dataRefreshed(): DataRefreshedEmployeeProfileControllerEvent

    companion object {
        @JvmStatic
        external fun instance(): EmployeeProfileController
    }
}
