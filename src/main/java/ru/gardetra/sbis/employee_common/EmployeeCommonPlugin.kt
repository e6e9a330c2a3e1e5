/*
 * Declares the feature's required and optional inputs, publishes its singleton component, and
 * configures the facade at startup. Builder callbacks fill the provider fields, and initialize
 * reads them to build the dependency object for the facade, so it relies on the two lateinit
 * providers having been set.
 */
package ru.gardetra.sbis.employee_common

import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.employee_common.contact.EmployeeCommonDependency
import ru.gardetra.sbis.employee_common.di.EmployeeCommonSingletonComponent
import ru.gardetra.sbis.person_decl.motivation.cadres.CadresFeature
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Плагин для фичи employee_common.
 */
internal object EmployeeCommonPlugin : BasePlugin<Unit>() {

    /**
     * Провайдер фичи для логина.
     */
    internal lateinit var loginInterfaceProvider: FeatureProvider<LoginInterface.Provider>

    /**
     * Провайдер фичи кадров.
     */
    internal var cadresFeatureProvider: FeatureProvider<CadresFeature>? = null

    /**
     * Провайдер синглтона компонента общих функций приложения.
     */
    internal lateinit var commonSingletonComponentProvider: FeatureProvider<CommonSingletonComponent>


    /**
     * Получить синглтон компонент фичи.
     */
    private fun provideSingletonComponent(): EmployeeCommonSingletonComponent = EmployeeCommonFeatureFacade.employeeCommonSingletonComponent

    override val customizationOptions = Unit

    override val dependency by lazy {
        Dependency.Builder()
            .require(CommonSingletonComponent::class.java) { commonSingletonComponentProvider = it }
            .optional(CadresFeature::class.java) { cadresFeatureProvider = it }
            .require(LoginInterface.Provider::class.java) { loginInterfaceProvider = it }
            .build()
    }


    /**
     * The lambda defers building, so the facade's lazy component is created only when a consumer
     * first asks for it.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(EmployeeCommonSingletonComponent::class.java) { provideSingletonComponent() }
    )

    override fun initialize() {
        // Every LoginInterface.Provider member is delegated to the login provider's instance, and
        // cadresFeature stays null if no cadres provider was set.
        val dependency = object : EmployeeCommonDependency, LoginInterface.Provider by loginInterfaceProvider.get() {
            override val cadresFeature: CadresFeature? = cadresFeatureProvider?.get()
        }
        // This must run before the component is first requested, since the facade's lazy
        // initializer reads the dependency set here.
        EmployeeCommonFeatureFacade.configure(application, dependency)
    }

}
