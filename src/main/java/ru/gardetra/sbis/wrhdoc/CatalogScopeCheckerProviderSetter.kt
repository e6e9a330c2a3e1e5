/*
 * Stores the provider in WrhDocumentPlugin.catalogScopeCheckerFeatureProvider. The component's
 * catalogScopeChecker() then resolves the checker on every call.
 */
package ru.gardetra.sbis.wrhdoc

import ru.gardetra.sbis.catalog_decl.catalog.CatalogScopeChecker
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

internal object CatalogScopeCheckerProviderSetter : (FeatureProvider<CatalogScopeChecker>) -> Unit {
    override fun invoke(provider: FeatureProvider<CatalogScopeChecker>) {
        WrhDocumentPlugin.catalogScopeCheckerFeatureProvider = provider
    }
}
