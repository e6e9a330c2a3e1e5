/*
 * Stores the provider in WrhDocumentPlugin.warehouseFeatureProvider. The component's
 * warehouseFeature getter calls get() on it at each access.
 */
package ru.gardetra.sbis.wrhdoc

import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseFeature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

/** Провайдер зависимости для установки [WarehouseFeature]. */
internal object WarehouseFeatureProviderSetter : (FeatureProvider<WarehouseFeature>) -> Unit {

    override fun invoke(provider: FeatureProvider<WarehouseFeature>) {
        WrhDocumentPlugin.warehouseFeatureProvider = provider
    }
}
