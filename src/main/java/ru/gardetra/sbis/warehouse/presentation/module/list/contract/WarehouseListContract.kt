/*
 * Declares the view model surface of the warehouse list screen: action methods the view calls,
 * LiveData streams it observes, and one-off navigation events the view model publishes through
 * navigationEvent for the host to act on.
 */
package ru.gardetra.sbis.warehouse.presentation.module.list.contract

import androidx.lifecycle.LiveData
import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseData
import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseFeature
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.viewModel.ViewModelArch
import ru.gardetra.sbis.warehouse.data.model.WarehouseFilter
import ru.gardetra.sbis.warehouse.presentation.module.list.viewmodel.WarehousesViewState

interface WarehouseListContract {

    interface ViewModel: ViewModelArch {
        fun search(query: String)
        fun resetSearch()
        fun loadNextPage()
        fun sync()
        fun clickWarehouse(warehouse: WarehouseData?)
        fun clickFolder(warehouse: WarehouseData)
        fun onApply()
        fun onReset()
        fun onShowOrganisationFilter()
        /**
         * The Boolean result lets the caller decide whether to carry on with its own back
         * handling.
         */
        fun onBackPressed(): Boolean
        fun setOurOrganisation(ourOrganisation: WarehouseFeature.OurOrganisation?)

        val items: LiveData<ViewModelArch.State.ShowData<List<Any>>>
        val emptyData: LiveData<ViewModelArch.EmptyData>
        val emptyProgress: LiveData<Boolean>
        val showPageProgress: LiveData<Boolean>
        val supportFilter: LiveData<Boolean>
        /**
         * parentFolder, warehouseFilter and viewState are plain properties rather than LiveData,
         * so the view reads their current values instead of observing changes.
         */
        val parentFolder: WarehouseData?
        val filterStringOptions: LiveData<List<String>>
        val navigationEvent: LiveData<ModuleNavigationEvent>
        val toastMsg: LiveData<String>
        val swipeRefreshing: LiveData<Boolean>
        val warehouseFilter: WarehouseFilter
        val viewState: WarehousesViewState

        companion object {
            /**
             * Compile-time Long constant, reachable as WarehouseListContract.ViewModel.ITEMS_PAGE
             * without an instance.
             */
            const val ITEMS_PAGE: Long = 30
        }
    }

    /**
     * Sealed, so a when over a navigation event is exhaustive across these three cases and needs
     * no else branch.
     */
    sealed interface ModuleNavigationEvent {
        class ClickWarehousesFolder(
            val warehouse: WarehouseData,
            val ourOrgId: WarehouseFeature.OurOrganisation?
        ) : ModuleNavigationEvent
        class ApplyingWarehouses(val warehouses: List<WarehouseData>): ModuleNavigationEvent
        class ShowOrganisationFilter(val ourOrgId: WarehouseFeature.OurOrganisation?): ModuleNavigationEvent
    }
}
