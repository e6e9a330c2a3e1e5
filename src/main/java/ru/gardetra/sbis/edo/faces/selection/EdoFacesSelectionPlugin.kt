package ru.gardetra.sbis.edo.faces.selection

import ru.gardetra.sbis.edo.faces.selection.decl.EdoFacesSelectionComponentFactory
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Плагин фичи выбора лиц.
 */
internal object EdoFacesSelectionPlugin : BasePlugin<Unit>() {
    private val features = setOf(
        FeatureWrapper(EdoFacesSelectionComponentFactory::class.java) { provideComponentFactory() },
    )
    override fun getApi() = features

    override fun getDependency() = dependency
    private val dependency = Dependency.Builder().build()

    override fun initialize() {
        // Empty dependencies object, matching the empty Dependency declared above.
        EdoFacesSelectionFeatureFacade.configure(application, object : EdoFacesSelectionDependencies {})
    }

    private val defaultCustomizationOptions = Unit
    override fun getCustomizationOptions() = defaultCustomizationOptions

    /**
     * The facade itself serves as the factory, so initialize must have configured it before
     * components are created.
     */
    private fun provideComponentFactory(): EdoFacesSelectionComponentFactory = EdoFacesSelectionFeatureFacade
}
