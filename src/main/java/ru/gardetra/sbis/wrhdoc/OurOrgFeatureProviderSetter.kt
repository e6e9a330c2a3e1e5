/*
 * Writes the received provider into WrhDocumentPlugin.ourOrgFeatureProvider. The component's
 * ourOrgFeature getter calls get() on it each time it is read.
 */
package ru.gardetra.sbis.wrhdoc

import ru.gardetra.sbis.our_organisations.feature.di.OurOrgFeature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

/** Провайдер зависимости для установки [OurOrgFeature]. */
internal object OurOrgFeatureProviderSetter : (FeatureProvider<OurOrgFeature>) -> Unit {

    override fun invoke(provider: FeatureProvider<OurOrgFeature>) {
        WrhDocumentPlugin.ourOrgFeatureProvider = provider
    }
}
