/*
 * Takes a nullable provider, matching the optional registration of InOutDocumentsFeature. When it
 * stays null, the component's inoutDocumentsFeature() returns null.
 */
package ru.gardetra.sbis.wrhdoc

import ru.gardetra.sbis.inoutdocuments.inoutdocuments.InOutDocumentsFeature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

/** Провайдер зависимости для установки [InOutDocumentsFeature]. */
internal object InOutDocumentsFeatureProviderSetter : (FeatureProvider<InOutDocumentsFeature>?) -> Unit {

    override fun invoke(provider: FeatureProvider<InOutDocumentsFeature>?) {
        WrhDocumentPlugin.inOutDocumentsFeatureProvider = provider
    }
}
