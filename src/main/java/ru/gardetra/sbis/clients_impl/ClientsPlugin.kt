/*
 * Registers the clients module with the plugin structure. The dependency declaration stores each
 * resolved FeatureProvider in a field, and api exposes ClientsFeature. The singleton component is
 * built lazily: the first read of clientsComponent copies the stored providers into
 * ClientsSingletonComponentInitializer and runs init with the common component. The dependency
 * callbacks must therefore run before that first read. createFeature and ClientsComponentProvider
 * both go through this same lazy instance.
 */
package ru.gardetra.sbis.clients_impl

import ru.gardetra.sbis.clients_feature.di.ClientsFeature
import ru.gardetra.sbis.clients_filters_feature.feature.ClientsFiltersFeature
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.profile_service.models.employee.EmployeesControllerWrapper
import ru.gardetra.sbis.verification_decl.login.CurrentAccount
import ru.gardetra.sbis.verification_decl.permission.PermissionFeature

/**
 * Плагин работы с клиентами.
 */
object ClientsPlugin : BasePlugin<Unit>() {

    /**
     * This dependency is required, so it is lateinit; reading it before its callback has run
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var permissionFeatureProvider: FeatureProvider<PermissionFeature>

    /**
     * Optional dependencies stay null when nothing supplies them, and that null is passed on to
     * the initializer as is.
     */
    private var filtersFeatureProvider: FeatureProvider<ClientsFiltersFeature>? = null

    private lateinit var commonSingletonComponentProvider: FeatureProvider<CommonSingletonComponent>

    private var currentAccountProvider: FeatureProvider<CurrentAccount>? = null

    private var employeesControllerWrapperProvider: FeatureProvider<EmployeesControllerWrapper.Provider>? = null

    /**
     * Each require or optional lambda receives the resolved provider and saves it into the
     * matching field for later use by clientsComponent.
     */
    override val dependency: Dependency = Dependency.Builder()
        .require(CommonSingletonComponent::class.java) { commonSingletonComponentProvider = it }
        .optional(ClientsFiltersFeature::class.java) { filtersFeatureProvider = it }
        .require(PermissionFeature::class.java) { permissionFeatureProvider = it }
        .optional(CurrentAccount::class.java) { currentAccountProvider = it }
        .optional(EmployeesControllerWrapper.Provider::class.java) { employeesControllerWrapperProvider = it }
        .build()

    override val customizationOptions: Unit = Unit

    /**
     * Реализация публичного API работы с клиентами.
     *
     * @return реализованное API
     */
    private fun createFeature(): ClientsFeature {
        return clientsComponent.feature
    }

    /**
     * The lambda defers createFeature, so building this set does not build the component.
     */
    override val api: Set<FeatureWrapper<out Feature>> =
        setOf(FeatureWrapper(ClientsFeature::class.java) { createFeature() })

    /** Синглтон компонент работы с клиентами. */
    internal val clientsComponent: ClientsSingletonComponent by lazy {
        // run uses the shared initializer object as receiver, and its fields are assigned before
        // init is called, because createComponent reads them.
        ClientsSingletonComponentInitializer.run {
            filtersFeature = filtersFeatureProvider
            permissionFeature = permissionFeatureProvider
            currentAccount = currentAccountProvider
            employeesControllerWrapper = employeesControllerWrapperProvider

            // The result of init is cast; if it is not a ClientsSingletonComponent, a
            // ClassCastException is thrown.
            init(commonSingletonComponentProvider.get()) as ClientsSingletonComponent
        }
    }
}
