/*
 * Resolves warehouses for selection by delegating to two collaborators: the current-warehouse
 * provider supplies the default id, and the warehouse data service performs lookups by id. Both
 * lookups build a WarehouseFilterData keyed by original ids, call refreshRx, and unwrap the
 * ListResultWrapper with the companion helpers. As a result, every call issues a fresh service
 * query rather than reading a cache.
 */
package ru.gardetra.sbis.warehouse.domain

import io.reactivex.Maybe
import io.reactivex.MaybeSource
import io.reactivex.Single

import ru.gardetra.sbis.catalog_decl.catalog.ListResultWrapper
import ru.gardetra.sbis.catalog_decl.warehouse.CurrentWarehouseProvider
import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseData
import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseDataService
import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseFilterData
import ru.gardetra.sbis.warehouse.data.WarehouseSelectionDataSource

internal class WarehouseSelectionDataSourceImpl(
    private val currentWarehouseProvider: CurrentWarehouseProvider,
    private val warehouseDataService: WarehouseDataService
) : WarehouseSelectionDataSource {

    override fun getDefaultWarehouseId(): Maybe<Long> =
        currentWarehouseProvider.getCurrentWarehouseIdRx()

    /**
     * Filters by a single original id. If the service returns no rows, the Maybe completes empty;
     * if it returns several, only the first is emitted.
     */
    override fun getWarehouse(warehouseId: Long): Maybe<WarehouseData> {
        val filterData = WarehouseFilterData(
            byOriginalIds = setOf(warehouseId)
        )

        return warehouseDataService.refreshRx(filterData)
            .flatMapMaybe { firstWarehouseMaybe(it) }
    }

    /**
     * Requests exactly as many rows as ids were given, starting at offset 0. For example, the ids
     * {3, 7} give a count of 2.
     */
    override fun getWarehouses(warehouseIds: Set<Long>): Single<List<WarehouseData>> {
        val filterData = WarehouseFilterData(
            byOriginalIds = warehouseIds.toSet(),
            offset = 0,
            count = (warehouseIds.size).toLong()
        )
        return warehouseDataService.refreshRx(filterData).map(::extractWarehouses)
    }

    companion object {

        /**
         * Turns a possibly empty result list into a Maybe. Element 0 is emitted when present;
         * otherwise the Maybe completes empty instead of signalling an error.
         */
        @JvmStatic
        private fun firstWarehouseMaybe(
            listWrapper: ListResultWrapper<WarehouseData>
        ): MaybeSource<WarehouseData> =
            listWrapper.result.getOrNull(0)?.let { Maybe.just(it) }
                ?: Maybe.empty()

        @JvmStatic
        private fun extractWarehouses(
            listWrapper: ListResultWrapper<WarehouseData>
        ): List<WarehouseData> =
            listWrapper.result
    }
}
