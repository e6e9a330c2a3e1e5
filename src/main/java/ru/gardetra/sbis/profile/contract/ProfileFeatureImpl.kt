/*
 * Exposes the profile module's controller wrappers and its activity status conductor to other
 * modules by reading them from ProfilePlugin.singletonComponent on every call. The class keeps no
 * state of its own, so each getter returns whatever that component holds at the moment of the
 * call.
 */
package ru.gardetra.sbis.profile.contract

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.person_decl.profile.ActivityStatusConductor
import ru.gardetra.sbis.person_decl.profile.ActivityStatusConductorProvider
import ru.gardetra.sbis.person_decl.profile.ProfileContactEventsProvider
import ru.gardetra.sbis.person_decl.profile.ProfileRepositoryProvider
import ru.gardetra.sbis.profile.ProfilePlugin
import ru.gardetra.sbis.profile_service.controller.employee_profile.EmployeeProfileControllerWrapper
import ru.gardetra.sbis.profile_service.controller.person.PersonControllerWrapper

/**
 * Фичи модуля профилей: обёртки контроллеров персон и профилей сотрудников, статусы активности.
 */
internal class ProfileFeatureImpl :
    PersonControllerWrapper.Provider,
    EmployeeProfileControllerWrapper.Provider,
    ActivityStatusConductorProvider,
    ProfileContactEventsProvider,
    ProfileRepositoryProvider {

    /**
     * Hands back the component's DependencyProvider itself; the caller gets the wrapper through
     * it.
     */
    override fun getPersonControllerWrapper(): DependencyProvider<PersonControllerWrapper> =
        ProfilePlugin.singletonComponent.personControllerWrapper

    override fun getEmployeeProfileControllerWrapper(): DependencyProvider<EmployeeProfileControllerWrapper> =
        ProfilePlugin.singletonComponent.employeeProfileControllerWrapper

    /**
     * Unlike the two wrappers, the conductor is returned directly.
     */
    override fun getActivityStatusConductor(): ActivityStatusConductor =
        ProfilePlugin.singletonComponent.activityStatusConductor
}
