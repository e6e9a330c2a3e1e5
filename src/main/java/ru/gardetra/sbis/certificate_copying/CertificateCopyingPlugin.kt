/*
 * Registers certificate copying with the plugin system. The API set exposes
 * CertificateCopyingFeature through a wrapper whose factory returns the facade object, and the
 * dependency declaration asks for ManageFeaturesFeature as optional.
 */
package ru.gardetra.sbis.certificate_copying

import ru.gardetra.sbis.certificate_copying_decl.CertificateCopyingFeature
import ru.gardetra.sbis.manage_features.domain.ManageFeaturesFeature
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Реализация плагина Сертификата.
 *  */
object CertificateCopyingPlugin : BasePlugin<Unit>() {

    /**
     * Set by the optional dependency callback when a provider is supplied, otherwise left null, so
     * readers must handle null.
     */
    internal var manageFeaturesFeatureProvider: FeatureProvider<ManageFeaturesFeature>? = null

    override val customizationOptions: Unit
        get() = Unit

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(CertificateCopyingFeature::class.java) { provideFeature() },
    )

    override fun initialize() {
    }

    override val dependency: Dependency = Dependency.Builder()
        .optional(ManageFeaturesFeature::class.java) { manageFeaturesFeatureProvider = it }
        .build()

    /**
     * Returns the same singleton facade on every call, so all consumers share one instance.
     */
    private fun provideFeature(): CertificateCopyingFeature =
        CertificateCopyingFeatureFacade
}
