/*
 * Delegate for folder rows in the default list. It claims items whose isFolder equals true and
 * binds them to the wrh_item_folder_default layout through the viewModel variable. onFolderClick
 * receives the click. Each bind also hands the binding the view state returned by the provider at
 * that moment.
 */
package ru.gardetra.sbis.warehouse.presentation.module.list.view.adapter

import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseData
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.BaseBindingAdapterDelegate
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.DataBindingAdapterDelegate
import ru.gardetra.sbis.warehouse.BR
import ru.gardetra.sbis.warehouse.R
import ru.gardetra.sbis.warehouse.databinding.WrhItemFolderDefaultBinding
import ru.gardetra.sbis.warehouse.presentation.module.list.viewmodel.WarehousesViewState

/**
 * Папка складов: нажатие открывает её.
 */
internal class WarehouseFolderDefaultAdapterDelegate(
    private val viewStateProvider: () -> WarehousesViewState,
    onFolderClick: (WarehouseData) -> Unit
) : DataBindingAdapterDelegate<WarehouseData, WrhItemFolderDefaultBinding>(
    R.layout.wrh_item_folder_default,
    BR.viewModel,
    onFolderClick,
    isForViewType = { it.isFolder == true }
) {
    override fun onBindViewHolder(item: WarehouseData, holder: BaseBindingAdapterDelegate.DataBindingHolder<WrhItemFolderDefaultBinding>) {
        // The state is fetched at bind time, so notifying the adapter after the state changes is
        // enough to refresh the row.
        holder.binding.viewState = viewStateProvider()
    }
}
