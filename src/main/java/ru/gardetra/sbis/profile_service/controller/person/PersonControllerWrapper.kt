/*
 * Declares access to Person records: single or batched cache reads, a read with sync, initials
 * stub data from one or two name parts, and checkTheSameProfiles, which maps ids to lists of ids.
 * Change notices reuse EmployeeProfileControllerWrapper.DataRefreshCallback, so one callback type
 * serves both wrappers, and registering it returns a ProfilesSubscription.
 */
package ru.gardetra.sbis.profile_service.controller.person

import java.util.ArrayList
import java.util.HashMap
import java.util.UUID

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.profile_service.controller.ProfilesSubscription
import ru.gardetra.sbis.profile_service.controller.employee_profile.EmployeeProfileControllerWrapper
import ru.gardetra.sbis.profile_service.models.person.Person

/**
 * Обертка над контроллером карточки сотрудника.
 *
 */
interface PersonControllerWrapper {

    /** @SelfDocumented */
    fun getPersonFromCache(personUuid: UUID): Person?

    /** @SelfDocumented */
    fun getPersonsFromCache(personUuids: List<UUID>): List<Person?>

    /** @SelfDocumented */
    fun getPersonInitialsStubData(personSurname: String): InitialsStubData?

    /** @SelfDocumented */
    fun getPersonInitialsStubData(personName: String, personSurname: String): InitialsStubData?

    /** @SelfDocumented */
    fun checkTheSameProfiles(parentIds: List<UUID>): HashMap<UUID, ArrayList<UUID>>

    /** @SelfDocumented */
    fun getPersonWithSync(personUuid: UUID): Person?

    /** @SelfDocumented */
    fun setDataRefreshCallback(timedCallback: EmployeeProfileControllerWrapper.DataRefreshCallback): ProfilesSubscription

    /**
     * Unlike the card wrapper's Provider, this one is not a fun interface and hands the wrapper
     * back inside a DependencyProvider.
     */
    interface Provider: Feature {
        fun getPersonControllerWrapper(): DependencyProvider<PersonControllerWrapper>
    }
}
