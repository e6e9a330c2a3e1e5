/*
 * Registers the signature authority module with the plugin system: it declares the features it
 * requires, publishes two factories, and on initialize wires the received features into
 * SignatureAuthorityFeatureFacade. The require callbacks in dependency store each delivered
 * provider in a lateinit field. initialize reads those fields, so it depends on them having been
 * filled first. Both published features resolve to the same facade object.
 */
package ru.gardetra.sbis.signature.authority

import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.communication_decl.employeeselection.EmployeesSelectionFilter
import ru.gardetra.sbis.communication_decl.employeeselection.EmployeesSelectionProvider
import ru.gardetra.sbis.communication_decl.employeeselection.EmployeesSelectionResultManagerProvider
import ru.gardetra.sbis.communication_decl.employeeselection.result.EmployeesSelectionResultManagerContract
import ru.gardetra.sbis.zaltevio_config.ZalteVioConfig
import ru.gardetra.sbis.date_picker.feature.DatePickerFeature
import ru.gardetra.sbis.design.profile.person.feature.requirePersonViewComponent
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.signature.authority.decl.ContractorAuthoritiesIntentFactory
import ru.gardetra.sbis.signature.authority.decl.SignatureAuthorityListComponentFactory
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Плагин модуля доверенностей.
 */
object SignatureAuthorityPlugin : BasePlugin<Unit>() {

    /** Провайдер [LoginInterface.Provider]. */
    private lateinit var loginInterfaceProvider: FeatureProvider<LoginInterface.Provider>

    /** Провайдер для отображения списка сотрудников. */
    private lateinit var employeesSelectionProvider: FeatureProvider<EmployeesSelectionProvider>

    /** Провайдер управлением результатов выбора сотрудников. */
    private lateinit var employeesSelectionResultManagerProvider: FeatureProvider<EmployeesSelectionResultManagerProvider>

    /** Провайдер [ZalteVioConfig]. */
    private lateinit var zalteVioConfigProvider: FeatureProvider<ZalteVioConfig>

    /** Общий синглтон-компонент. */
    internal lateinit var commonSingletonComponent: FeatureProvider<CommonSingletonComponent>

    /** Провайдер [DatePickerFeature]. */
    internal lateinit var datePickerFeatureProvider: FeatureProvider<DatePickerFeature>

    /**
     * Each require call registers a feature class with a callback that saves its provider. The
     * assembled builder is passed through requirePersonViewComponent before build.
     */
    override val dependency: Dependency = requirePersonViewComponent(
        Dependency.Builder()
            .require(CommonSingletonComponent::class.java) { commonSingletonComponent = it }
            .require(EmployeesSelectionResultManagerProvider::class.java) { employeesSelectionResultManagerProvider = it }
            .require(EmployeesSelectionProvider::class.java) { employeesSelectionProvider = it }
            .require(LoginInterface.Provider::class.java) { loginInterfaceProvider = it }
            .require(ZalteVioConfig::class.java) { zalteVioConfigProvider = it }
            .require(DatePickerFeature::class.java) { datePickerFeatureProvider = it }
    ).build()

    /**
     * Both wrappers' lambdas return SignatureAuthorityFeatureFacade, which implements both
     * published interfaces.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(SignatureAuthorityListComponentFactory::class.java) { signatureAuthorityListComponentFactory() },
        FeatureWrapper(ContractorAuthoritiesIntentFactory::class.java) { contractorAuthoritiesIntentFactory() }
    )

    /**
     * Unit, matching the BasePlugin<Unit> type argument, since the module exposes no customization
     * options.
     */
    override val customizationOptions = Unit

    /**
     * Resolves four providers once, then passes configure an adapter object that satisfies
     * SignatureAuthorityDependencies from them.
     */
    override fun initialize() {
        // Any of these get calls throws if its require callback has not yet assigned the lateinit
        // field.
        val datePickerFeature = datePickerFeatureProvider.get()
        val employeesSelectionResultManagerProvider = employeesSelectionResultManagerProvider.get()
        val employeesSelectionProvider = employeesSelectionProvider.get()
        val loginInterfaceProvider = loginInterfaceProvider.get()

        // DatePickerFeature members come through Kotlin interface delegation to datePickerFeature.
        // The remaining members are written out below and forward to the other resolved objects.
        SignatureAuthorityFeatureFacade.configure(
            application = application,
            dependencies = object : SignatureAuthorityDependencies, DatePickerFeature by datePickerFeature {

                // Reads the manager from the provider on each call rather than caching it at
                // initialize.
                override fun getEmployeesSelectionResultManager(): EmployeesSelectionResultManagerContract =
                    employeesSelectionResultManagerProvider.employeesSelectionResultManager

                override fun getEmployeesRecipientSelectionActivityIntent(
                    parameters: EmployeesSelectionFilter,
                    context: Context
                ): Intent {
                    // The caller's filter and context pass straight through to the employees
                    // selection provider, unchanged.
                    return employeesSelectionProvider.getEmployeesRecipientSelectionActivityIntent(parameters, context)
                }

                override fun getEmployeesRecipientSelectionFragment(
                    parameters: EmployeesSelectionFilter
                ): Fragment {
                    return employeesSelectionProvider.getEmployeesRecipientSelectionFragment(parameters)
                }

                // A getter, not a stored value, so loginInterface is fetched from the provider
                // each time it is read.
                override val loginInterface: LoginInterface
                    get() = loginInterfaceProvider.loginInterface
            }
        )
    }

    /**
     * Both factory functions return the facade singleton, so the component factory and the intent
     * factory share its configured dependencies and lazy interactor.
     */
    private fun signatureAuthorityListComponentFactory(): SignatureAuthorityListComponentFactory {
        return SignatureAuthorityFeatureFacade
    }

    private fun contractorAuthoritiesIntentFactory(): ContractorAuthoritiesIntentFactory {
        return SignatureAuthorityFeatureFacade
    }
}
