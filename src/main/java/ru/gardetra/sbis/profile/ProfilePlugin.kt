/*
 * Publishes the profile feature through five provider types, and every one of them resolves to the
 * same lazily created ProfileFeatureImpl. The dependency declaration requires a
 * LoginInterface.Provider and stores the provider passed to its callback. The Dagger singleton
 * component is built on first access by delegating to that stored provider. So singletonComponent
 * must not be read before the require callback has run.
 */
package ru.gardetra.sbis.profile

import ru.gardetra.sbis.person_decl.profile.ActivityStatusConductorProvider
import ru.gardetra.sbis.person_decl.profile.ProfileContactEventsProvider
import ru.gardetra.sbis.person_decl.profile.ProfileRepositoryProvider
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.profile.contract.ProfileDependency
import ru.gardetra.sbis.profile.contract.ProfileFeatureImpl
import ru.gardetra.sbis.profile.di.DaggerProfileSingletonComponent
import ru.gardetra.sbis.profile.di.ProfileSingletonComponent
import ru.gardetra.sbis.profile_service.controller.employee_profile.EmployeeProfileControllerWrapper
import ru.gardetra.sbis.profile_service.controller.person.PersonControllerWrapper
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Плагин фичи профиля.
 */
object ProfilePlugin : BasePlugin<Unit>() {

    /**
     * Assigned only inside the require callback of dependency, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var loginInterfaceProvider: FeatureProvider<LoginInterface.Provider>

    private val feature: ProfileFeatureImpl by lazy {
        ProfileFeatureImpl()
    }

    internal val singletonComponent: ProfileSingletonComponent by lazy {
        // Kotlin delegation evaluates loginInterfaceProvider.get() once, when this object is
        // created. The component therefore keeps that one LoginInterface.Provider instance for the
        // life of the plugin.
        val dependency = object : ProfileDependency, LoginInterface.Provider by loginInterfaceProvider.get() {}
        DaggerProfileSingletonComponent.factory().create(dependency)
    }

    /**
     * Each lambda reads a getter below. All five return the single ProfileFeatureImpl, which
     * therefore implements every listed provider type.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(PersonControllerWrapper.Provider::class.java) { personControllerProvider },
        FeatureWrapper(EmployeeProfileControllerWrapper.Provider::class.java) { employeeProfileControllerProvider },
        FeatureWrapper(ActivityStatusConductorProvider::class.java) { activityStatusConductorProvider },
        FeatureWrapper(ProfileContactEventsProvider::class.java) { profileContactEventsProvider },
        FeatureWrapper(ProfileRepositoryProvider::class.java) { profileRepositoryProvider }
    )

    override val dependency: Dependency by lazy {
        Dependency.Builder()
            .require(LoginInterface.Provider::class.java) {
                loginInterfaceProvider = it
            }.build()
    }

    override val customizationOptions: Unit = Unit

    private val personControllerProvider: PersonControllerWrapper.Provider
        get() = getProfileFeature()

    private val employeeProfileControllerProvider: EmployeeProfileControllerWrapper.Provider
        get() = getProfileFeature()

    private val activityStatusConductorProvider: ActivityStatusConductorProvider
        get() = getProfileFeature()

    private val profileContactEventsProvider: ProfileContactEventsProvider
        get() = getProfileFeature()

    private val profileRepositoryProvider: ProfileRepositoryProvider
        get() = getProfileFeature()

    /**
     * Returns the lazy feature, which is created on the first call and reused on every later call.
     */
    private fun getProfileFeature(): ProfileFeatureImpl = feature
}
