/*
 * Chooses how the host view-model obtains the selected warehouses. provideObtainStrategy branches
 * on the multi-selection flag. For multi selection, a non-null id set wins over the map. For
 * single selection, the optional selected id is handed on together with the data source.
 */
package ru.gardetra.sbis.warehouse.presentation.module.selection_host.di

import dagger.Module
import dagger.Provides
import java.util.UUID
import javax.inject.Named
import ru.gardetra.sbis.commonstorekeeper.presentation.di.PerFeaturLayerScope
import ru.gardetra.sbis.warehouse.data.WarehouseSelectionDataSource
import ru.gardetra.sbis.warehouse.presentation.module.selection_host.di.WarehouseListHostComponent.Companion.SELECTED_WAREHOUSE_ID_NAMED_KEY
import ru.gardetra.sbis.warehouse.presentation.module.selection_host.di.WarehouseListHostComponent.Companion.WAREHOUSES_IDS_NAMED_KEY
import ru.gardetra.sbis.warehouse.presentation.module.selection_host.di.WarehouseListHostComponent.Companion.WAREHOUSES_MAP_NAMED_KEY
import ru.gardetra.sbis.warehouse.presentation.module.selection_host.viewModel.strategy.WarehouseSelectionObtainSingleStrategy
import ru.gardetra.sbis.warehouse.presentation.module.selection_host.viewModel.strategy.WarehousesSelectionObtainMultiStrategy
import ru.gardetra.sbis.warehouse.presentation.module.selection_host.viewModel.strategy.WarehousesSelectionObtainStrategy
import ru.gardetra.sbis.warehouse.presentation.module.selection_host.viewModel.strategy.WarehousesSelectionProxyStrategy

@Module
class WarehouseObtainStrategyModule {

    private fun createMultiSelectionStrategy(
        @Named(WAREHOUSES_IDS_NAMED_KEY)
        warehousesIds: Set<Long>?,
        @Named(WAREHOUSES_MAP_NAMED_KEY)
        warehousesMap: Map<Long, UUID>?,
        warehouseSelectionDataSource: WarehouseSelectionDataSource
    ): WarehousesSelectionObtainStrategy {
        // Only null counts as absent, so an empty id set still selects the multi strategy.
        return if (warehousesIds != null) {
            WarehousesSelectionObtainMultiStrategy(
                warehousesIds,
                warehouseSelectionDataSource
            )
        } else {
            // Example: ids = null and map = null give a proxy strategy over an empty map. The data
            // source is not used on this path.
            WarehousesSelectionProxyStrategy(warehousesMap.orEmpty())
        }
    }

    private fun createSingleSelectionStrategy(
        @Named(SELECTED_WAREHOUSE_ID_NAMED_KEY)
        selectedWarehouseId: Long?,
        warehouseSelectionDataSource: WarehouseSelectionDataSource
    ): WarehousesSelectionObtainStrategy {
        // selectedWarehouseId may be null and is passed through unchanged.
        return WarehouseSelectionObtainSingleStrategy(
            selectedWarehouseId,
            warehouseSelectionDataSource
        )
    }

    /**
     * Scoped, so the view-model factory and everything else in the component share one strategy
     * instance.
     */
    @PerFeaturLayerScope
    @Provides
    fun provideObtainStrategy(
        @Named(WarehouseListHostComponent.IS_MULTI_SELECTION_NAMED_KEY)
        isMultiSelection: Boolean,
        @Named(SELECTED_WAREHOUSE_ID_NAMED_KEY)
        selectedWarehouseId: Long?,
        @Named(WAREHOUSES_IDS_NAMED_KEY)
        warehousesIds: Set<Long>?,
        @Named(WAREHOUSES_MAP_NAMED_KEY)
        warehousesMap: Map<Long, UUID>?,
        warehouseSelectionDataSource: WarehouseSelectionDataSource
    ): WarehousesSelectionObtainStrategy {
        // The ids, the map and the selected id are bound for both modes, but only those of the
        // chosen branch are used.
        return if (isMultiSelection) {
            createMultiSelectionStrategy(
                warehousesIds,
                warehousesMap,
                warehouseSelectionDataSource
            )
        } else {
            createSingleSelectionStrategy(
                selectedWarehouseId,
                warehouseSelectionDataSource
            )
        }
    }

}
