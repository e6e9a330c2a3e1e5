/*
 * Stores the provider in WrhDocumentPlugin.catalogListDataSourceFeatureProvider. Each call to the
 * component's catalogListDataSource() asks it for a data source.
 */
package ru.gardetra.sbis.wrhdoc

import ru.gardetra.sbis.catalog_decl.catalog.CatalogListDataSource
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

/** Провайдер зависимости для установки [CatalogListDataSource]. */
internal object CatalogListDataSourceProviderSetter : (FeatureProvider<CatalogListDataSource>) -> Unit {

    override fun invoke(provider: FeatureProvider<CatalogListDataSource>) {
        WrhDocumentPlugin.catalogListDataSourceFeatureProvider = provider
    }
}
