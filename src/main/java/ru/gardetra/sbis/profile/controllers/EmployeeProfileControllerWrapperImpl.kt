/*
 * Adapts the generated employee profile and person controllers to the
 * EmployeeProfileControllerWrapper interface, converting each generated model they return into its
 * native counterpart through the mapper functions. Each controller is fetched from its
 * DependencyProvider on every property access rather than kept in a field. Reads go to the
 * controller's cache, sync requests are queued when data is missing or asked for, and the
 * controller's data-refreshed event can be forwarded to a native callback.
 */
package ru.gardetra.sbis.profile.controllers

import java.util.UUID

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.asArrayList
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.profile.data.mapper.mapEmployeeProfileToNativeModel
import ru.gardetra.sbis.profile.data.mapper.mapPersonDecorationToInitialsStubData
import ru.gardetra.sbis.profile.data.mapper.mapProfileSubscriptionToNativeModel
import ru.gardetra.sbis.profile_service.controller.ProfilesSubscription
import ru.gardetra.sbis.profile_service.controller.employee_profile.EmployeeProfileControllerWrapper
import ru.gardetra.sbis.profile_service.models.employee_profile.EmployeeProfile
import ru.gardetra.sbis.profiles.generated.DataRefreshedEmployeeProfileControllerCallback
import ru.gardetra.sbis.profiles.generated.EmployeeProfileController
import ru.gardetra.sbis.profiles.generated.PersonController
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Реализация обёртки для EmployeeProfileController.
 *
 * @param employeeProfileControllerProvider провайдер контроллера профилей сотрудников.
 * @param personControllerProvider провайдер контроллера профилей физических лиц.
 * @param loginInterface интерфейс для определения текущего Uuid текущего сотрудника.
 *
 * @constructor Создаёт экземпляр обёртки
 */
class EmployeeProfileControllerWrapperImpl(
    private val employeeProfileControllerProvider: DependencyProvider<EmployeeProfileController>,
    private val personControllerProvider: DependencyProvider<PersonController>,
    private val loginInterface: LoginInterface
) : EmployeeProfileControllerWrapper {

    /**
     * Текущий Uuid-сотрудника.
     */
    private val currentPersonUuid: UUID
        get() = loginInterface.currentAccount!!.personId.let(UUID::fromString)

    /**
     * Re-read from the provider on each access; this class keeps no controller instance of its
     * own.
     */
    private val employeeProfileController: EmployeeProfileController
        get() = employeeProfileControllerProvider.get()

    private val personController: PersonController
        get() = personControllerProvider.get()

    /**
     * The current person is resolved on every call: with no current account in loginInterface the
     * !! throws NullPointerException, and a malformed person id makes UUID.fromString throw
     * IllegalArgumentException.
     */
    override fun getCurrentEmployeeProfile(): EmployeeProfile? {
        return getEmployeeProfileFromCache(currentPersonUuid)
    }

    override fun getEmployeeProfileFromCache(personUuid: UUID): EmployeeProfile? {
        return employeeProfileController.getEmployeeProfileFromCache(personUuid)?.mapEmployeeProfileToNativeModel()
    }

    /**
     * Cache-first read: a hit is returned with no sync, while a miss queues an asynchronous sync
     * for that single uuid and still returns null, since this call does not wait for the sync.
     */
    override fun getEmployeeProfileWithSync(personUuid: UUID): EmployeeProfile? {
        val result = getEmployeeProfileFromCache(personUuid)

        if (result == null) {
            employeeProfileController.syncOutdatedAsync(arrayListOf(personUuid), false)
        }

        return result
    }

    /**
     * The list is converted to the ArrayList the generated controller expects, and each returned
     * profile is mapped in the controller's order.
     */
    override fun getEmployeeProfilesFromCache(personUuidList: List<UUID>): List<EmployeeProfile> {
        return employeeProfileController.getEmployeeProfilesFromCache(personUuidList.asArrayList())
            .map { it.mapEmployeeProfileToNativeModel() }
    }

    /**
     * Joins the names with one space, e.g. lastName "Smith" and firstName "John" give "Smith
     * John", then takes the same path as the fullName overload.
     */
    override fun getPersonInitialsStubData(lastName: String, firstName: String): InitialsStubData? {
        return personController.getPersonDecoration("$lastName $firstName").mapPersonDecorationToInitialsStubData()
    }

    override fun getProfilesByGroupUuid(groupId: UUID): List<EmployeeProfile> {
        return employeeProfileController.getEmployeeProfilesByGroupId(groupId).map { it.mapEmployeeProfileToNativeModel() }
    }

    /**
     * Wraps the native callback in a generated one that forwards each event's uuid list unchanged,
     * and returns the subscription converted to ProfilesSubscription.
     */
    override fun setDataRefreshCallback(callback: EmployeeProfileControllerWrapper.DataRefreshCallback): ProfilesSubscription {
        return employeeProfileController.dataRefreshed()
            .subscribe(object : DataRefreshedEmployeeProfileControllerCallback() {
                override fun onEvent(personUuids: ArrayList<UUID>) {
                    callback.onEvent(personUuids)
                }
            }).mapProfileSubscriptionToNativeModel()
    }

    override fun sync(personUuidList: List<UUID>) {

        // Passes true as the second argument, whereas syncOldProfilesAsync and
        // getEmployeeProfileWithSync pass false to syncOutdatedAsync.
        employeeProfileController.sync(personUuidList.asArrayList(), true)
    }

    override fun syncOldProfilesAsync(personUuidList: List<UUID>) {
        employeeProfileController.syncOutdatedAsync(personUuidList.asArrayList(), false)
    }

    override fun getPersonInitialsStubData(fullName: String): InitialsStubData? {
        return personController.getPersonDecoration(fullName).mapPersonDecorationToInitialsStubData()
    }
}
