/*
 * Registers the report module as a plugin. It declares the three features it requires, publishes
 * WhReportFeature as its API, and lazily builds its Dagger component from the providers it
 * receives during dependency resolution. The Dependency callbacks fill the lateinit provider
 * fields, so the component must not be requested before those callbacks run, or a lateinit access
 * throws. The API feature and WhReportSingletonComponent.get both resolve through the same lazy
 * component.
 */
package ru.gardetra.sbis.whreport

import kotlin.Unit
import ru.gardetra.sbis.catalog_decl.catalog.PeriodPickerInterface
import ru.gardetra.sbis.catalog_decl.catalog.WhReportFeature
import ru.gardetra.sbis.catalog_decl.catalog.WrhDocumentsFeature
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

object WrhReportPlugin : BasePlugin<Unit>() {

    //region FeatureProvider

    private lateinit var commonSingletonComponentProvider: FeatureProvider<CommonSingletonComponent>
    /**
     * Assigned only by the require callbacks below and read only when the lazy component or its
     * adapter needs it.
     */
    private lateinit var wrhDocumentsFeatureProvider: FeatureProvider<WrhDocumentsFeature>
    private lateinit var periodPickerInterfaceProvider: FeatureProvider<PeriodPickerInterface.Provider>

    //endregion

    //region Api

    /**
     * @see WhReportFeature
     */
    private val apiFeatures: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(WhReportFeature::class.java) { getWhReportFeature() }
    )

    //endregion

    //region Api реализация

    private fun getWhReportFeature(): WhReportFeature =
            getWhReportSingletonComponent().feature

    //endregion

    //region Зависимости

    private val pluginDependency: Dependency = Dependency.Builder()
        .require(
            CommonSingletonComponent::class.java
        ) { commonSingletonComponentProvider = it }
        .require(
            PeriodPickerInterface.Provider::class.java
        ) { periodPickerInterfaceProvider = it }
        .require(
            WrhDocumentsFeature::class.java
        ) { wrhDocumentsFeatureProvider = it }
        .build()

    /**
     * Returns the dependency built once above, so the plugin framework sees the same requirement
     * set on every read.
     */
    override val dependency: Dependency get() = pluginDependency

    //endregion

    override val customizationOptions: Unit = Unit

    //region Синглтон компонент

    private val whReportSingletonComponentLazy: Lazy<WhReportSingletonComponent> = lazy {
        // The adapter calls the providers on each access instead of capturing values, so features
        // are looked up at the time the component's module requests them.
        val dependency = object : WhReportModuleDependencies {

            override val whrDocumentsFeature: WrhDocumentsFeature
                get() = wrhDocumentsFeatureProvider.get()

            override fun getPeriodPickerInterface(): PeriodPickerInterface =
                periodPickerInterfaceProvider.get().getPeriodPickerInterface()
        }
        // The base initializer's init result is cast to the concrete component type; Kotlin's
        // default lazy is synchronized, so concurrent first calls still build only one component.
        WhReportSingletonComponentInitializer(dependency).init(
            commonSingletonComponentProvider.get()
        ) as WhReportSingletonComponent
    }

    //endregion

    override val api: Set<FeatureWrapper<out Feature>> get() = apiFeatures

    /**
     * Used by the API feature lambda and the companion get, and the first call triggers the lazy
     * build, which needs all three providers already set.
     */
    internal fun getWhReportSingletonComponent(): WhReportSingletonComponent {
        return whReportSingletonComponentLazy.value
    }
}
