/*
 * Assigns WrhDocumentPlugin.warehouseDataServiceProvider. The component's warehouseDataService
 * getter resolves the service on every read rather than caching it.
 */
package ru.gardetra.sbis.wrhdoc

import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseDataService
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

/** Провайдер зависимости для установки [WarehouseDataService]. */
internal object WarehouseDataServiceProviderSetter : (FeatureProvider<WarehouseDataService>) -> Unit {

    override fun invoke(provider: FeatureProvider<WarehouseDataService>) {
        WrhDocumentPlugin.warehouseDataServiceProvider = provider
    }
}
