/*
 * Registers a plugin that exposes employee-list and person-card controller wrappers as features,
 * both backed by one lazily created singleton component. The dependency callback must store the
 * common component provider before any provider lambda first reads singletonComponent, because
 * building it calls that provider.
 */
package ru.gardetra.sbis.employee

import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.employee.di.EmployeeSingletonComponent
import ru.gardetra.sbis.employee.di.EmployeeSingletonComponentInitializer
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.profile_service.controller.PersonCardControllerWrapper
import ru.gardetra.sbis.profile_service.models.employee.EmployeesControllerWrapper

object EmployeePlugin : BasePlugin<Unit>() {

    /**
     * Built on first access only; every later access reuses the same instance.
     */
    internal val singletonComponent: EmployeeSingletonComponent by lazy {
        EmployeeSingletonComponentInitializer().init(commonSingletonComponentProvider.get())
    }

    /**
     * Set by the require callback in dependency; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var commonSingletonComponentProvider: FeatureProvider<CommonSingletonComponent>

    internal fun employeesControllerDependency() = singletonComponent.employeesControllerWrapper

    internal fun personCardControllerDependency() = singletonComponent.personCardControllerWrapper

    /**
     * Each wrapper pairs a feature interface class with a lambda returning its provider.
     */
    override val api = setOf(
        FeatureWrapper<EmployeesControllerWrapper.Provider>(EmployeesControllerWrapper.Provider::class.java) {
            employeesControllerWrapperProvider()
        },
        FeatureWrapper<PersonCardControllerWrapper.Provider>(PersonCardControllerWrapper.Provider::class.java) {
            personCardControllerWrapperProvider()
        }
    )

    /**
     * The lambda defers the controller lookup, so creating this provider does not build the
     * singleton component.
     */
    private fun employeesControllerWrapperProvider() = EmployeesControllerWrapper.Provider {
        employeesControllerDependency()
    }

    private fun personCardControllerWrapperProvider() = PersonCardControllerWrapper.Provider {
        personCardControllerDependency()
    }

    override val dependency: Dependency = Dependency.Builder()
        .require(CommonSingletonComponent::class.java) {
            commonSingletonComponentProvider = it
        }.build()

    override val customizationOptions = Unit
}
