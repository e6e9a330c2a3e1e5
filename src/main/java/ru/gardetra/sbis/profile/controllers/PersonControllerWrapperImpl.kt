/*
 * Adapts the generated person controller to PersonControllerWrapper, returning person data from
 * its cache as native models via the mapper functions. Syncing and data-refresh events come from
 * the employee profile controller rather than the person controller, so both providers are needed.
 * Each controller is fetched from its provider on every property access.
 */
package ru.gardetra.sbis.profile.controllers

import java.util.UUID

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.asArrayList
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.profile.data.mapper.mapPersonDecorationToInitialsStubData
import ru.gardetra.sbis.profile.data.mapper.mapPersonToNativeModel
import ru.gardetra.sbis.profile.data.mapper.mapProfileSubscriptionToNativeModel
import ru.gardetra.sbis.profile_service.controller.ProfilesSubscription
import ru.gardetra.sbis.profile_service.controller.employee_profile.EmployeeProfileControllerWrapper
import ru.gardetra.sbis.profile_service.controller.person.PersonControllerWrapper
import ru.gardetra.sbis.profile_service.models.person.Person
import ru.gardetra.sbis.profiles.generated.DataRefreshedEmployeeProfileControllerCallback
import ru.gardetra.sbis.profiles.generated.EmployeeProfileController
import ru.gardetra.sbis.profiles.generated.PersonController

/**
 * Реализация обёртки для PersonController.
 *
 * @param personControllerProvider провайдер контроллера профилей физических лиц.
 * @param employeeProfileControllerProvider провайдер контроллера профилей сотрудников.
 *
 * @constructor Создаёт экземпляр обёртки
 */
class PersonControllerWrapperImpl(
    private val personControllerProvider: DependencyProvider<PersonController>,
    private val employeeProfileControllerProvider: DependencyProvider<EmployeeProfileController>
) : PersonControllerWrapper {

    private val employeeProfileController: EmployeeProfileController
        get() = employeeProfileControllerProvider.get()

    private val personController: PersonController
        get() = personControllerProvider.get()

    /**
     * The controller's map is returned as is, without conversion; only the input list is turned
     * into an ArrayList.
     */
    override fun checkTheSameProfiles(personUuidList: List<UUID>): HashMap<UUID, ArrayList<UUID>> {
        return personController.checkSameProfiles(personUuidList.asArrayList())
    }

    override fun getPersonFromCache(personUuid: UUID): Person? {
        return personController.getPersonFromCache(personUuid)?.mapPersonToNativeModel()
    }

    /**
     * Builds "lastName firstName" with a single space and decorates it exactly as the fullName
     * overload does.
     */
    override fun getPersonInitialsStubData(lastName: String, firstName: String): InitialsStubData? {
        return personController.getPersonDecoration("$lastName $firstName").mapPersonDecorationToInitialsStubData()
    }

    override fun getPersonWithSync(personUuid: UUID): Person? {
        val result = getPersonFromCache(personUuid)
        // Unlike the employee wrapper, the asynchronous sync of outdated data is queued on every
        // call, whether or not the cache held the person; the cached value, possibly null, is
        // returned without waiting.
        employeeProfileController.syncOutdatedAsync(arrayListOf(personUuid), false)

        return result
    }

    /**
     * Passes the uuids as an ArrayList and maps every returned person to the native model.
     */
    override fun getPersonsFromCache(personUuidList: List<UUID>): List<Person> {
        return personController.getPersonsFromCache(personUuidList.asArrayList())
            .map { it.mapPersonToNativeModel() }
    }

    /**
     * Subscribes to the employee profile controller's data-refreshed event, forwarding each uuid
     * list to the native callback and returning the mapped subscription.
     */
    override fun setDataRefreshCallback(callback: EmployeeProfileControllerWrapper.DataRefreshCallback): ProfilesSubscription {
        return employeeProfileController.dataRefreshed()
            .subscribe(object : DataRefreshedEmployeeProfileControllerCallback() {
                override fun onEvent(personUuids: ArrayList<UUID>) {
                    callback.onEvent(personUuids)
                }
            }).mapProfileSubscriptionToNativeModel()
    }

    override fun getPersonInitialsStubData(fullName: String): InitialsStubData? {
        return personController.getPersonDecoration(fullName).mapPersonDecorationToInitialsStubData()
    }
}
