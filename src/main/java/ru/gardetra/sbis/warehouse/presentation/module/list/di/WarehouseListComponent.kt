/*
 * Dagger subcomponent for one warehouse list screen: its builder binds the fragment, parent
 * folder, flags, organisation and selection store as instances, and inject then fills
 * WarehouseListFragment from that graph plus WarehouseListDiModule.
 */
package ru.gardetra.sbis.warehouse.presentation.module.list.di

import androidx.fragment.app.Fragment
import dagger.BindsInstance
import dagger.Subcomponent
import javax.inject.Named
import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseData
import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseFeature
import ru.gardetra.sbis.commonstorekeeper.presentation.di.PerFeaturLayerScope
import ru.gardetra.sbis.warehouse.presentation.module.list.contract.WarehouseStoreProvider
import ru.gardetra.sbis.warehouse.presentation.module.list.view.fragment.WarehouseListFragment

@PerFeaturLayerScope
@Subcomponent(modules = [WarehouseListDiModule::class])
internal interface WarehouseListComponent {

    @Subcomponent.Builder
    interface Builder {
        /**
         * Dagger's generated builder throws at build() if a non-nullable instance was never set,
         * so each such setter must be called first.
         */
        fun build(): WarehouseListComponent

        @BindsInstance
        fun with(fragment: Fragment): Builder

        @BindsInstance
        fun parentFolder(@Named(FOLDER_NAMED_KEY) parentFolder: WarehouseData?): Builder

        @BindsInstance
        fun isMultiSelection(@Named(IS_MULTI_SELECTION_NAMED_KEY) isMultiSelection: Boolean): Builder

        @BindsInstance
        fun choiceAll(@Named(CHOICE_ALL_NAMED_KEY) choiceAll: Boolean): Builder

        /**
         * byOurOrgId and store are bound without a qualifier, so the graph can hold only one
         * binding of each of those types.
         */
        @BindsInstance
        fun byOurOrgId(ourOrgId: WarehouseFeature.OurOrganisation?): Builder

        @BindsInstance
        fun needHideOnScrollSearchPanel(@Named(NEED_HIDE_ON_SCROLL_SEARCH_PANEL_NAMED_KEY) needHide: Boolean): Builder

        @BindsInstance
        fun withOnlyUsed(@Named(WITH_ONLY_USED_WAREHOUSES) withOnlyUsed: Boolean): Builder

        @BindsInstance
        fun toSideIsLast(@Named(TO_SIDE_IS_LAST_WAREHOUSES) toSideIsLast: Boolean): Builder

        @BindsInstance
        fun displayFilterByOurOrganisation(@Named(DISPLAY_FILTER_BY_OUR_ORGANISATION) displayFilter: Boolean): Builder

        @BindsInstance
        fun store(store: WarehouseStoreProvider.Store): Builder
    }

    fun inject(fragment: WarehouseListFragment)

    companion object {
        // Qualifiers match by string value, so each of these constants must stay distinct and be
        // used identically in the builder, the module and WarehouseListVMFactory.
        const val FOLDER_NAMED_KEY = "WAREHOUSE_LIST_FOLDER_NAMED_KEY"
        const val IS_MULTI_SELECTION_NAMED_KEY = "WAREHOUSE_LIST_SELECTION_NAMED_KEY"
        const val CHOICE_ALL_NAMED_KEY = "WAREHOUSE_LIST_CHOICE_ALL_NAMED_KEY"
        const val NEED_HIDE_ON_SCROLL_SEARCH_PANEL_NAMED_KEY = "NEED_HIDE_ON_SCROLL_SEARCH_PANEL_NAMED_KEY"
        const val WITH_ONLY_USED_WAREHOUSES = "WAREHOUSE_LIST_WITH_ONLY_USED"
        const val TO_SIDE_IS_LAST_WAREHOUSES = "WAREHOUSE_LIST_TO_SIDE_IS_LAST"
        const val DISPLAY_FILTER_BY_OUR_ORGANISATION = "DISPLAY_FILTER_BY_OUR_ORGANISATION"
    }
}
