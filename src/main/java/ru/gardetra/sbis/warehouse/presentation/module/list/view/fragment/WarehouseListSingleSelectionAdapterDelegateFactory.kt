/*
 * Registers the item delegates of the warehouse list on a DelegationAdapter and picks the variant
 * of each from the singleSelection flag. attachDelegates adds a folder delegate, then a warehouse
 * delegate, then, only in single selection, the all-warehouses button delegate. Each delegate
 * reads the view model's viewState through a function reference and sends clicks to clickFolder or
 * clickWarehouse. The flag is fixed at construction, so one factory instance always builds the
 * same set.
 */
package ru.gardetra.sbis.warehouse.presentation.module.list.view.fragment

import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseData
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.DelegationAdapter
import ru.gardetra.sbis.warehouse.presentation.module.list.contract.WarehouseListContract
import ru.gardetra.sbis.warehouse.presentation.module.list.view.adapter.AllWarehouseAdapterDelegate
import ru.gardetra.sbis.warehouse.presentation.module.list.view.adapter.WarehouseCheckAdapterDelegate
import ru.gardetra.sbis.warehouse.presentation.module.list.view.adapter.WarehouseFolderDefaultAdapterDelegate
import ru.gardetra.sbis.warehouse.presentation.module.list.view.adapter.WarehouseFolderSelectionMarkDelegate
import ru.gardetra.sbis.warehouse.presentation.module.list.view.adapter.WarehouseSelectionMarkAdapterDelegate
import ru.gardetra.sbis.warehouse.presentation.module.list.viewmodel.AllWarehouseBtnVm

/**
 * @param singleSelection true - делегаты одиночного выбора и кнопка всех складов, false - делегаты с отметкой выбора
 */
class WarehouseListSingleSelectionAdapterDelegateFactory(
    private val singleSelection: Boolean
): WarehouseListAdapterDelegateFactory {

    /**
     * Delegates enter delegatesManager in this order, so three are added when singleSelection is
     * true and two when it is false.
     */
    override fun attachDelegates(adapter: DelegationAdapter, viewModel: WarehouseListContract.ViewModel) {
        addFolderDelegate(adapter, viewModel)
        addWarehouseDelegate(adapter, viewModel)
        addAllWarehouseDelegate(adapter, viewModel)
    }

    private fun addFolderDelegate(adapter: DelegationAdapter, model: WarehouseListContract.ViewModel) {
        // Both branches pass the same view state provider and folder click handler; only the
        // delegate class differs.
        val adapterDelegate = if (singleSelection) {
            WarehouseFolderDefaultAdapterDelegate(
                viewStateProvider = model::viewState,
                onFolderClick = model::clickFolder
            )
        } else {
            WarehouseFolderSelectionMarkDelegate(
                viewStateProvider = model::viewState,
                onFolderClick = model::clickFolder
            )
        }
        // The folder delegate is registered for WarehouseData items, the same item type as the
        // warehouse delegate added below.
        adapter.delegatesManager.addDelegate<WarehouseData>(adapterDelegate)
    }

    private fun addWarehouseDelegate(adapter: DelegationAdapter, model: WarehouseListContract.ViewModel) {
        val adapterDelegate = if (singleSelection) {
            WarehouseCheckAdapterDelegate(
                viewStateProvider = model::viewState,
                onWarehouseClick = model::clickWarehouse
            )
        } else {
            WarehouseSelectionMarkAdapterDelegate(
                viewStateProvider = model::viewState,
                onWarehouseClick = model::clickWarehouse
            )
        }
        adapter.delegatesManager.addDelegate<WarehouseData>(adapterDelegate)
    }

    /**
     * The button's click calls clickWarehouse with null instead of a warehouse. When
     * singleSelection is false, this factory registers no delegate for AllWarehouseBtnVm items.
     */
    private fun addAllWarehouseDelegate(adapter: DelegationAdapter, model: WarehouseListContract.ViewModel) {
        if (singleSelection) {
            AllWarehouseAdapterDelegate(
                viewStateDelegate = model::viewState,
                itemClick = { model.clickWarehouse(null) }
            ).also { delegate ->
                adapter.delegatesManager.addDelegate<AllWarehouseBtnVm>(delegate)
            }
        }
    }
}
