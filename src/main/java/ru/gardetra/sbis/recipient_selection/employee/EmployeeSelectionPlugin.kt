/*
 * Registers employee selection as a plugin. One lazily created feature object is exposed under
 * four interfaces, and three required features are captured through the dependency builder's
 * callbacks. The singleton component is built lazily from those captured providers, so it must not
 * be touched before the plugin system has delivered them. The feature's result manager accessors
 * read it.
 */
package ru.gardetra.sbis.recipient_selection.employee

import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.communication_decl.employeeselection.EmployeesSelectionProvider
import ru.gardetra.sbis.communication_decl.employeeselection.EmployeesSelectionResultManagerProvider
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.profile_service.models.employee.EmployeesControllerWrapper
import ru.gardetra.sbis.recipient_selection.employee.contract.EmployeeSelectionDependency
import ru.gardetra.sbis.recipient_selection.employee.contract.EmployeeSelectionFeature
import ru.gardetra.sbis.recipient_selection.employee.contract.EmployeeSelectionFeatureImpl
import ru.gardetra.sbis.recipient_selection.employee.di.EmployeeSelectionSingletonComponent
import ru.gardetra.sbis.recipient_selection.employee.di.EmployeeSelectionSingletonComponentInitializer
import ru.gardetra.sbis.recipient_selection.employee.di.MutableEmployeesSelectionResultManagerProvider
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Плагин выбора сотрудников: экран выбора и менеджер его результата.
 */
object EmployeeSelectionPlugin : BasePlugin<Unit>() {

    /**
     * These lateinit fields are assigned only in the require callbacks below. Reading one before
     * its callback has run throws UninitializedPropertyAccessException.
     */
    private lateinit var commonSingletonComponentProvider: FeatureProvider<CommonSingletonComponent>
    private lateinit var employeesControllerWrapperProvider: FeatureProvider<EmployeesControllerWrapper.Provider>
    private lateinit var loginInterfaceProvider: FeatureProvider<LoginInterface.Provider>

    /**
     * All four api entries return this one instance, so asking for any of the four interfaces
     * yields the same object.
     */
    private val feature by lazy { EmployeeSelectionFeatureImpl() }

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(EmployeeSelectionFeature::class.java) { feature },
        FeatureWrapper(EmployeesSelectionProvider::class.java) { feature },
        FeatureWrapper(EmployeesSelectionResultManagerProvider::class.java) { feature },
        FeatureWrapper(MutableEmployeesSelectionResultManagerProvider::class.java) { feature }
    )

    override val dependency: Dependency = Dependency.Builder()
        .require(CommonSingletonComponent::class.java) { commonSingletonComponentProvider = it }
        .require(EmployeesControllerWrapper.Provider::class.java) { employeesControllerWrapperProvider = it }
        .require(LoginInterface.Provider::class.java) { loginInterfaceProvider = it }
        .build()

    override val customizationOptions = Unit

    internal val singletonComponent: EmployeeSelectionSingletonComponent by lazy {
        // The anonymous object satisfies EmployeeSelectionDependency by delegating each provider
        // interface to the delivered provider. Those providers are resolved once, on the first
        // access to singletonComponent.
        val dependency = object : EmployeeSelectionDependency,
            EmployeesControllerWrapper.Provider by employeesControllerWrapperProvider.get(),
            LoginInterface.Provider by loginInterfaceProvider.get() {}
        // The component initializer combines this dependency with the common singleton component.
        // Since the property is lazy, later reads return the same component.
        EmployeeSelectionSingletonComponentInitializer(dependency).init(commonSingletonComponentProvider.get())
    }
}
