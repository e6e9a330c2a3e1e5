/*
 * Declares access to employee profiles: reads from cache by id, id list or group, the current
 * employee, and sync calls. Change notices go to a DataRefreshCallback, and registering one
 * returns a ProfilesSubscription. Initials stub data comes from a full name or from last and first
 * names.
 */
package ru.gardetra.sbis.profile_service.controller.employee_profile

import java.util.ArrayList
import java.util.UUID

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.profile_service.controller.ProfilesSubscription
import ru.gardetra.sbis.profile_service.models.employee_profile.EmployeeProfile

/**
 * Обертка над контроллером сотрудников.
 *
 */
interface EmployeeProfileControllerWrapper {
    /**
     * A fun interface, so a lambda can be registered; it receives the ids of persons whose data
     * changed.
     */
    fun interface DataRefreshCallback {

        fun onEvent(changedPersonIds: ArrayList<UUID>)
    }

    /**
     * Entries are nullable, so the returned list may contain nulls.
     */
    fun getEmployeeProfilesFromCache(personIds: List<UUID>): List<EmployeeProfile?>
    fun getPersonInitialsStubData(fullName: String): InitialsStubData?
    fun getPersonInitialsStubData(lastName: String, firstName: String): InitialsStubData?
    fun getCurrentEmployeeProfile(): EmployeeProfile?

    fun sync(parenIds: List<UUID>)
    fun setDataRefreshCallback(dataRefreshCallback: DataRefreshCallback): ProfilesSubscription
    fun getProfilesByGroupUuid(groupUuid: UUID): List<EmployeeProfile?>
    fun getEmployeeProfileFromCache(profileUuid: UUID): EmployeeProfile?
    fun syncOldProfilesAsync(profileUuids: List<UUID>)

    /**
     * The default body returns null, so implementations that do not override it give no profile.
     */
    @Deprecated("Временное решение аналогичное старому поведению до правок микросервисов https://docs.example/opendoc.html?guid=0f32fbca-cc6a-4858-896f-1b80e4446c8d")
    fun getEmployeeProfileWithSync(personUuid: UUID): EmployeeProfile? = null

    interface Provider: Feature {
        fun getEmployeeProfileControllerWrapper(): DependencyProvider<EmployeeProfileControllerWrapper>
    }
}
