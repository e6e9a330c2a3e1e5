/*
 * Defines the dependency graph for one warehouse-selection host fragment. Its factory takes every
 * launch argument as a bound instance. The three listed modules turn those values into the
 * view-model, the selection-obtaining strategy and the fragment provider, which are then injected
 * into the fragment.
 */
package ru.gardetra.sbis.warehouse.presentation.module.selection_host.di

import androidx.fragment.app.Fragment
import dagger.BindsInstance
import dagger.Subcomponent
import java.util.UUID
import javax.inject.Named
import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseData
import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseFeature
import ru.gardetra.sbis.commonstorekeeper.presentation.di.PerFeaturLayerScope
import ru.gardetra.sbis.warehouse.presentation.module.selection_host.view.WarehouseListHostFragment

/**
 * Bindings marked PerFeaturLayerScope in the listed modules exist once per created component.
 */
@PerFeaturLayerScope
@Subcomponent(modules = [
    WarehouseListHostModule::class,
    WarehouseObtainStrategyModule::class,
    WarehouseListFragmentProviderModule::class
])
internal interface WarehouseListHostComponent {


    fun inject(fragment: WarehouseListHostFragment)

    @Subcomponent.Factory
    interface Factory {
        // The fragment binding feeds ViewModelProvider in WarehouseListHostModule. The nullable
        // parameters may receive null, and every injection site of those keys must also be
        // declared nullable, or Dagger rejects the graph.
        fun create(
            @BindsInstance fragment: Fragment,
            @BindsInstance data: WarehouseData?,
            @BindsInstance @Named(CHOICE_ALL_NAMED_KEY) choiceAll: Boolean,
            @BindsInstance @Named(WAREHOUSES_IDS_NAMED_KEY) warehousesIds: Set<Long>?,
            @BindsInstance @Named(WAREHOUSES_MAP_NAMED_KEY) warehousesMap: Map<Long, UUID>?,
            @BindsInstance @Named(SELECTED_WAREHOUSE_ID_NAMED_KEY) selectedWarehouseId: Long?,
            @BindsInstance organisation: WarehouseFeature.OurOrganisation?,
            @BindsInstance @Named(WITH_ONLY_USED_KEY_NAMED_KEY) withOnlyUsed: Boolean,
            @BindsInstance @Named(TO_SIDE_IS_LAST_NAMED_KEY) toSideIsLast: Boolean,
            @BindsInstance @Named(DISPLAY_FILTER_BY_OUR_ORGANISATION) displayFilter: Boolean,
            @BindsInstance @Named(IS_MULTI_SELECTION_NAMED_KEY) isMultiSelection: Boolean,
            @BindsInstance @Named(NEED_HIDE_ON_SCROLL_SEARCH_PANEL_NAMED_KEY) needHide: Boolean
        ): WarehouseListHostComponent
    }

    /**
     * These qualifier strings must all differ, because several bindings share a type such as
     * Boolean or Long? and Dagger separates them only by these names.
     */
    companion object {
        const val CHOICE_ALL_NAMED_KEY = "WAREHOUSE_LIST_HOST_CHOICE_ALL_NAMED_KEY"
        const val WAREHOUSES_IDS_NAMED_KEY = "WAREHOUSE_LIST_HOST_WAREHOUSES_IDS_NAMED_KEY"
        const val WAREHOUSES_MAP_NAMED_KEY = "WAREHOUSE_LIST_HOST_WAREHOUSES_MAP_NAMED_KEY"
        const val SELECTED_WAREHOUSE_ID_NAMED_KEY = "WAREHOUSE_LIST_HOST_SELECTED_WAREHOUSE_ID_NAMED_KEY"
        const val WITH_ONLY_USED_KEY_NAMED_KEY = "WAREHOUSE_LIST_HOST_WITH_ONLY_USED"
        const val TO_SIDE_IS_LAST_NAMED_KEY = "TO_SIDE_IS_LAST_NAMED_KEY"
        const val DISPLAY_FILTER_BY_OUR_ORGANISATION = "WAREHOUSE_LIST_HOST_DISPLAY_FILTER_BY_OUR_ORGANISATION_NAMED_KEY"
        const val IS_MULTI_SELECTION_NAMED_KEY = "WAREHOUSE_LIST_HOST_IS_MULTI_SELECTION_NAMED_KEY"
        const val NEED_HIDE_ON_SCROLL_SEARCH_PANEL_NAMED_KEY = "WAREHOUSE_LIST_HOST_NEED_HIDE_ON_SCROLL_SEARCH_PANEL_NAMED_KEY"
    }
}
