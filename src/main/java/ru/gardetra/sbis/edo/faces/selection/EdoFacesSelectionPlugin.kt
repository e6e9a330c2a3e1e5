/*
 * Registers the faces selection feature: its one API entry yields the facade as component factory,
 * it declares no dependencies or customization, and initialize hands the facade its inputs.
 */
package ru.gardetra.sbis.edo.faces.selection

import ru.gardetra.sbis.edo.faces.selection.decl.EdoFacesSelectionComponentFactory
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Плагин фичи выбора лиц.
 */
object EdoFacesSelectionPlugin : BasePlugin<Unit>() {
    private val features = setOf(
        FeatureWrapper(EdoFacesSelectionComponentFactory::class.java) { provideComponentFactory() },
    )
    override val api: Set<FeatureWrapper<out Feature>> = features

    override val dependency: Dependency = Dependency.Builder().build()

    override fun initialize() {
        // This must precede any createFacesSelectionComponent call, because the facade's lazily
        // built component reads these values.
        EdoFacesSelectionFeatureFacade.configure(application, object : EdoFacesSelectionDependencies {})
    }

    private val defaultCustomizationOptions = Unit
    override val customizationOptions = defaultCustomizationOptions

    private fun provideComponentFactory(): EdoFacesSelectionComponentFactory = EdoFacesSelectionFeatureFacade
}
