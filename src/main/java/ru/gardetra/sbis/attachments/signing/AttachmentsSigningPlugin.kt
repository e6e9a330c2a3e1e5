/*
 * Registers the attachment signing feature with the plugin framework. It exposes the facade under
 * its provider and intent-factory interfaces and declares no dependencies. On initialize it
 * configures the facade, which must happen before the facade's dependencies are read.
 */
package ru.gardetra.sbis.attachments.signing

import ru.gardetra.sbis.attachment.signing.decl.AttachmentsSigningIntentFactory
import ru.gardetra.sbis.attachment.signing.decl.AttachmentsSigningProvider
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

object AttachmentsSigningPlugin : BasePlugin<Unit>() {

    override fun initialize() {
        // The dependencies object is an anonymous implementation that adds no members of its own.
        val dependency = object : AttachmentsSigningDependencies {}
        AttachmentsSigningFeatureFacade.configure(application, dependency)
    }

    /**
     * Both wrappers lazily return the same facade object, so callers asking for either interface
     * get one shared instance.
     */
    private val apiFeatures = setOf(
        FeatureWrapper(AttachmentsSigningProvider::class.java) { AttachmentsSigningFeatureFacade },
        FeatureWrapper(AttachmentsSigningIntentFactory::class.java) { AttachmentsSigningFeatureFacade }
    )

    /**
     * A builder with nothing added produces an empty dependency declaration.
     */
    private val pluginDependency: Dependency =
        Dependency.Builder()
            .build()

    override val api: Set<FeatureWrapper<out Feature>>
        get() = apiFeatures

    override val dependency: Dependency
        get() = pluginDependency

    /**
     * Unit matches the BasePlugin<Unit> type argument, meaning the plugin has no customization
     * options.
     */
    override val customizationOptions = Unit

}
