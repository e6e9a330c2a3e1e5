/*
 * Accepts a nullable provider because ReviewFeature is optional. When it is null, the component's
 * reviewFeature() returns null.
 */
package ru.gardetra.sbis.wrhdoc

import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.review.decl.ReviewFeature

/** Провайдер зависимости для установки [ReviewFeature]. */
internal object ReviewFeatureProviderSetter : (FeatureProvider<ReviewFeature>?) -> Unit {
    override fun invoke(provider: FeatureProvider<ReviewFeature>?) {
        WrhDocumentPlugin.reviewFeatureProvider = provider
    }
}
