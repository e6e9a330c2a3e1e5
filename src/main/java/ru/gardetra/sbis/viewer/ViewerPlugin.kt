/*
 * Declares the viewer plugin's public features and wires in every viewer it depends on. It always
 * offers the slider intent factory, and it offers its own image viewer when the options allow. It
 * asks for the set of all ViewerFacade providers, then resolves them in initialize and hands them,
 * with the options, to ViewerFeatureFacade.
 */
package ru.gardetra.sbis.viewer

import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderIntentFactory
import ru.gardetra.sbis.viewer.decl.viewer.ViewerFacade
import ru.gardetra.sbis.viewer.impl.image.ImageViewerFacade

object ViewerPlugin : BasePlugin<ViewerPlugin.CustomizationOptions>() {

    // Providers of all registered viewers, filled in through the dependency
    private lateinit var viewers: Set<FeatureProvider<ViewerFacade>>

    /**
     * Lazy because customizationOptions is declared below and would still be null if read during
     * object construction.
     */
    override val api: Set<FeatureWrapper<out Feature>> by lazy {
        mutableSetOf<FeatureWrapper<out Feature>>(
            FeatureWrapper(ViewerSliderIntentFactory::class.java) { ViewerFeatureFacade }
        ).apply {
            if (customizationOptions.enableSelfImageViewer) {
                add(FeatureWrapper(ViewerFacade::class.java) { ImageViewerFacade(application) })
            }
        }
    }

    override val dependency = Dependency.Builder()
        .requireSet(ViewerFacade::class.java) { viewers = it }
        .build()

    override fun initialize() {
        val application = this.application
        // The requireSet callback must have assigned viewers before this runs, otherwise lateinit
        // access throws.
        ViewerFeatureFacade.configure(application, ::customizationOptions, viewers.map { it.get() })
    }

    override val customizationOptions = CustomizationOptions()

    class CustomizationOptions {

        // Setting this to false leaves ImageViewerFacade out of api, so only dependency-provided
        // viewers are offered.
        var enableSelfImageViewer = true
    }
}
