/*
 * Loads the preselected warehouses for multi-selection mode in one data source request and turns
 * them into a map from each warehouse id to its parent UUID.
 */
package ru.gardetra.sbis.warehouse.presentation.module.selection_host.viewModel.strategy

import io.reactivex.Single
import java.util.HashMap
import java.util.UUID
import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseData
import ru.gardetra.sbis.warehouse.data.WarehouseSelectionDataSource

/** @SelfDocumented */
internal class WarehousesSelectionObtainMultiStrategy(
    private val warehouseIds: Set<Long>,
    private val dataSource: WarehouseSelectionDataSource
) : WarehousesSelectionObtainStrategy {

    override fun getAlreadySelectionWarehouses(): Single<Map<Long, UUID?>> {
        // An empty id set returns an empty map without querying the data source.
        return if (warehouseIds.isEmpty()) {
            Single.just(emptyMap())
        } else {
            dataSource.getWarehouses(warehouseIds).map(::warehousesToParentMap)
        }
    }

    companion object {

        /**
         * Ids the data source does not return are simply left out, and if an id repeats, the last
         * warehouse wins.
         */
        private fun warehousesToParentMap(warehouses: List<WarehouseData>): Map<Long, UUID?> {
            val selection = HashMap<Long, UUID?>()
            warehouses.forEach { warehouse ->
                selection[warehouse.id] = warehouse.parent
            }
            return selection
        }
    }
}
