/*
 * Writes the provider to WrhDocumentPlugin.catalogCardFeatureProvider. In this code it is read
 * only through the plugin's catalogCardFeature getter, which calls get() on each access.
 */
package ru.gardetra.sbis.wrhdoc

import ru.gardetra.sbis.catalog_card.contract.feature.CatalogCardFeature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

/** Провайдер зависимости для установки [CatalogCardFeature]. */
internal object CatalogCardFeatureProviderSetter : (FeatureProvider<CatalogCardFeature>) -> Unit {

    override fun invoke(provider: FeatureProvider<CatalogCardFeature>) {
        WrhDocumentPlugin.catalogCardFeatureProvider = provider
    }
}
