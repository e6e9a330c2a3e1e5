/*
 * Loads the preselected warehouse for single-selection mode as a one-entry map from its id to its
 * parent UUID. If no id is given, it falls back to the data source's default warehouse id. If
 * there is no default, or the warehouse is not found, the result is an empty map.
 */
package ru.gardetra.sbis.warehouse.presentation.module.selection_host.viewModel.strategy

import io.reactivex.Single
import java.util.UUID
import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseData
import ru.gardetra.sbis.warehouse.data.WarehouseSelectionDataSource

/** @SelfDocumented */
internal class WarehouseSelectionObtainSingleStrategy(
    private val warehouseId: Long?,
    private val dataSource: WarehouseSelectionDataSource
) : WarehousesSelectionObtainStrategy {

    companion object {

        private fun toSelectionMap(warehouse: WarehouseData): Map<Long, UUID?> {
            return hashMapOf(warehouse.id to warehouse.parent).toMap()
        }
    }

    override fun getAlreadySelectionWarehouses(): Single<Map<Long, UUID?>> {
        return if (warehouseId == null) {
            dataSource.getDefaultWarehouseId().flatMap {
                loadWarehouseSelection(it).toMaybe()
            }.toSingle(emptyMap())
        } else {
            loadWarehouseSelection(warehouseId)
        }
    }

    /**
     * A missing warehouse gives an empty map, and a found warehouse with id 12 and parent P gives
     * {12→P}.
     */
    private fun loadWarehouseSelection(warehouseId: Long): Single<Map<Long, UUID?>> {
        return dataSource.getWarehouse(warehouseId)
            .map(::toSelectionMap)
            .toSingle(emptyMap())
    }
}
