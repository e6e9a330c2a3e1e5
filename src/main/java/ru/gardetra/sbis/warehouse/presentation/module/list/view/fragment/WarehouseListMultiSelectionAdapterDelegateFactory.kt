/*
 * Registers the row delegates for the multi-selection warehouse list on a DelegationAdapter,
 * wiring each one to the view model through function references.
 */
package ru.gardetra.sbis.warehouse.presentation.module.list.view.fragment

import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.DelegationAdapter
import ru.gardetra.sbis.warehouse.presentation.module.list.contract.WarehouseListContract
import ru.gardetra.sbis.warehouse.presentation.module.list.view.adapter.WarehouseFolderSelectionMarkDelegate
import ru.gardetra.sbis.warehouse.presentation.module.list.view.adapter.WarehouseMultiSelectionAdapterDelegate

/** Фабрика для создания адаптера для списка складов и их множественного выбора. */
internal class WarehouseListMultiSelectionAdapterDelegateFactory : WarehouseListAdapterDelegateFactory {

    override fun attachDelegates(adapter: DelegationAdapter, viewModel: WarehouseListContract.ViewModel) {
        // Both delegates get viewModel::viewState as a getter, so they read the view model's state
        // at bind time rather than a snapshot taken here.
        adapter.delegatesManager.addDelegate(
            WarehouseFolderSelectionMarkDelegate(viewModel::viewState, viewModel::clickFolder)
        )
        // Folder rows send clicks to clickFolder, while warehouse rows send them to
        // clickWarehouse.
        adapter.delegatesManager.addDelegate(
            WarehouseMultiSelectionAdapterDelegate(viewModel::viewState, viewModel::clickWarehouse)
        )
    }
}
