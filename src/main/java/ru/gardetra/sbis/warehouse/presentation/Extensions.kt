package ru.gardetra.sbis.warehouse.presentation

import java.util.HashMap
import java.util.UUID

import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseData

/**
 * Транформация в map пар ид.склада и ид. организации из колллекции складов [WarehouseData].
 *
 * @return Собранная map ид.склада и ид.организации.
 */
internal fun Iterable<WarehouseData>.toWarehousesMap() : Map<Long, UUID?> {
    val result = HashMap<Long, UUID?>()
    // If two warehouses share an id, the parent of the later one wins. Empty input gives an empty
    // map.
    for (warehouseServerModel in this) {
        result[warehouseServerModel.id] = warehouseServerModel.parent
    }
    return result
}
