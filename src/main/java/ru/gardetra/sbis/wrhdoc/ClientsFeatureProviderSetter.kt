/*
 * Writes the received provider into WrhDocumentPlugin.clientsFeatureProvider. The component's
 * clientsFeature getter reads it and calls get() each time.
 */
package ru.gardetra.sbis.wrhdoc

import ru.gardetra.sbis.clients_feature.di.ClientsFeature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

/** Провайдер зависимости для установки [ClientsFeature]. */
internal object ClientsFeatureProviderSetter : (FeatureProvider<ClientsFeature>) -> Unit {

    override fun invoke(provider: FeatureProvider<ClientsFeature>) {
        WrhDocumentPlugin.clientsFeatureProvider = provider
    }
}
