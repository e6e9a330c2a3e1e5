/*
 * Declares a plugin that exposes no features and takes SocialFeature as an optional dependency.
 * When the plugin system hands over that provider, SocialFeatureSetter stores it in socialFeature
 * for this module's code.
 */
package ru.gardetra.sbis.auth_request_code

import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.verification_decl.auth.auth_social.SocialFeature

@Suppress("unused")
object AuthRequestCodePlugin : BasePlugin<Unit>() {
    override val dependency: Dependency = Dependency.Builder()
        .optional(SocialFeature::class.java, SocialFeatureSetter)
        .build()

    override val api: Set<FeatureWrapper<out Feature>> = emptySet()

    override val customizationOptions: Unit = Unit

    /**
     * Stays null until the setter runs, and the setter may also store null.
     */
    internal var socialFeature: FeatureProvider<SocialFeature>? = null

    private object SocialFeatureSetter : (FeatureProvider<SocialFeature>?) -> Unit {
        override fun invoke(featureProvider: FeatureProvider<SocialFeature>?) {
            socialFeature = featureProvider
        }
    }
}
