/*
 * Registers the city selector as a plugin. It publishes one API entry, a CitySelectorIntentFactory
 * served by CitySelectorFeatureFacade. It also requires EmployeeCommonSingletonComponent, whose
 * provider the dependency builder's callback stores for the facade to read later. That provider
 * must be stored before the facade's component is first read.
 */
package ru.gardetra.sbis.city_selector

import ru.gardetra.sbis.employee_common.di.EmployeeCommonSingletonComponent
import ru.gardetra.sbis.person_decl.employee.city_selector.factory.CitySelectorIntentFactory
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

object CitySelectorPlugin : BasePlugin<Unit>() {

    /**
     * Each wrapper pairs the feature interface with the function that supplies its implementation.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(
            CitySelectorIntentFactory::class.java,
            ::provideIntentFactory
        ),
    )

    override val customizationOptions: Unit = Unit

    /**
     * Built lazily on first access, and the require callback here is the only place that assigns
     * the provider below.
     */
    override val dependency: Dependency by lazy {
        Dependency.Builder()
            .require(EmployeeCommonSingletonComponent::class.java) { employeeCommonSingletonComponentProvider = it }
            .build()
    }

    /**
     * Reading this before the require callback has run throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var employeeCommonSingletonComponentProvider: FeatureProvider<EmployeeCommonSingletonComponent>

    /**
     * The facade object implements the factory by delegation, so the same singleton is returned
     * each time.
     */
    private fun provideIntentFactory(): CitySelectorIntentFactory = CitySelectorFeatureFacade
}
