/*
 * Registers the client filters plugin. It declares three optional dependencies, keeps the
 * providers it receives for them in private fields, and exposes a single ClientsFiltersFeature
 * taken from a lazily built Dagger component. The component reads those fields only once, on the
 * first access of `clientsComponent`. The providers must therefore be delivered before that point,
 * because values set afterwards never reach the component.
 */
package ru.gardetra.sbis.clients_filters.di

import ru.gardetra.sbis.clients_filters_feature.feature.ClientsFiltersFeature
import ru.gardetra.sbis.communication_decl.employeeselection.EmployeesSelectionProvider
import ru.gardetra.sbis.communication_decl.employeeselection.EmployeesSelectionResultManagerProvider
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.profile_service.models.employee.EmployeesControllerWrapper

/**
 * Плагин Client filters.
 *
 * @noinspection unused
 */
object ClientsFiltersPlugin : BasePlugin<Unit>() {

    /** ФП выбора сотрудников. */
    private var employeesSelectionProvider: FeatureProvider<EmployeesSelectionProvider>? = null

    /** ФП менеджера для работы с результатами выбора сотрудника. */
    private var employeesSelectionResultManagerProvider: FeatureProvider<EmployeesSelectionResultManagerProvider>? =
        null

    /** ФП обертки контроллера сотрудников. */
    private var employeesControllerWrapperProvider: FeatureProvider<EmployeesControllerWrapper.Provider>? =
        null

    /**
     * Предоставляет списки обеспечиваемых плагином фиче.
     */
    private val features = setOf(
        FeatureWrapper(ClientsFiltersFeature::class.java) {
            // Requesting the feature triggers the lazy component build if it has not happened yet.
            createFeature()
        }
    )

    /**
     * Each optional registration only stores the incoming provider in its field. A dependency that
     * never arrives leaves its field null, and the module then turns that into a null binding.
     */
    override val dependency: Dependency =
        Dependency.Builder()
            .let { builder ->
                builder.optional(EmployeesControllerWrapper.Provider::class.java) { provider ->
                    employeesControllerWrapperProvider = provider
                }
            }
            .let { builder ->
                builder.optional(EmployeesSelectionProvider::class.java) { provider ->
                    employeesSelectionProvider = provider
                }
            }
            .let { builder ->
                builder.optional(EmployeesSelectionResultManagerProvider::class.java) { provider ->
                    employeesSelectionResultManagerProvider = provider
                }
            }
            .build()

    /**
     * Предоставляет обеспечиваемые плагином фичи.
     */
    override val api: Set<FeatureWrapper<out Feature>>
        get() = features

    /**
     * `lazy` uses the default synchronized mode, so the component is built at most once, even if
     * first access happens concurrently.
     */
    internal val clientsComponent by lazy {
        // Bound with @BindsInstance, so the component keeps whatever provider values the fields
        // hold at this moment.
        DaggerClientSelectionFilterComponent.builder()
            .employeesSelectionProvider(employeesSelectionProvider)
            .employeesSelectionResultManagerProvider(employeesSelectionResultManagerProvider)
            .employeesControllerWrapperProvider(employeesControllerWrapperProvider)
            .build()
    }

    /**
     * Reads the feature from the shared component. The module's provider is unscoped, so each call
     * yields a new ClientsFiltersFeatureImpl.
     */
    private fun createFeature(): ClientsFiltersFeature {
        return clientsComponent.feature
    }

    /**
     * Unit matches `BasePlugin<Unit>`, meaning the plugin takes no customisation options.
     */
    override val customizationOptions = Unit
}
