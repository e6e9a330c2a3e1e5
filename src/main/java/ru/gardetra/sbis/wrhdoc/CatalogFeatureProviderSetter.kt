/*
 * Sets WrhDocumentPlugin.catalogFeatureProvider. Both the plugin's catalogFeature getter and the
 * component's catalogFeature property resolve it on every access.
 */
package ru.gardetra.sbis.wrhdoc

import ru.gardetra.sbis.catalog_decl.catalog.CatalogFeature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

/** Провайдер зависимости для установки [CatalogFeature]. */
internal object CatalogFeatureProviderSetter : (FeatureProvider<CatalogFeature>) -> Unit {

    override fun invoke(provider: FeatureProvider<CatalogFeature>) {
        WrhDocumentPlugin.catalogFeatureProvider = provider
    }
}
