/*
 * Folder rows for lists that show selection marks. Items with isFolder equal to true use the
 * wrh_item_folder_selection_mark layout, bound through the viewModel variable. A click calls
 * onFolderClick. On each bind the binding receives the current view state from viewStateProvider,
 * which the layout can use for the mark.
 */
package ru.gardetra.sbis.warehouse.presentation.module.list.view.adapter

import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseData
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.BaseBindingAdapterDelegate
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.DataBindingAdapterDelegate
import ru.gardetra.sbis.warehouse.BR
import ru.gardetra.sbis.warehouse.R
import ru.gardetra.sbis.warehouse.databinding.WrhItemFolderSelectionMarkBinding
import ru.gardetra.sbis.warehouse.presentation.module.list.viewmodel.WarehousesViewState

/**
 * Папка складов с отметкой выбора: нажатие открывает её.
 */
internal class WarehouseFolderSelectionMarkDelegate(
    private val viewStateProvider: () -> WarehousesViewState,
    onFolderClick: (WarehouseData) -> Unit
) : DataBindingAdapterDelegate<WarehouseData, WrhItemFolderSelectionMarkBinding>(
    R.layout.wrh_item_folder_selection_mark,
    BR.viewModel,
    onFolderClick,
    isForViewType = { it.isFolder == true }
) {
    override fun onBindViewHolder(item: WarehouseData, holder: BaseBindingAdapterDelegate.DataBindingHolder<WrhItemFolderSelectionMarkBinding>) {
        // Reading the provider here keeps the mark in step with the state at the time the row is
        // bound.
        holder.binding.viewState = viewStateProvider()
    }
}
