/*
 * Adapter delegate that renders WarehouseData rows in the multi-selection layout and passes a
 * click on a row to the supplied callback with that warehouse. Each bind sets both the row's item
 * and the current view state, the latter fetched from the provider at bind time.
 */
package ru.gardetra.sbis.warehouse.presentation.module.list.view.adapter

import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseData
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.BaseBindingAdapterDelegate
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.DataBindingAdapterDelegate
import ru.gardetra.sbis.warehouse.BR
import ru.gardetra.sbis.warehouse.R
import ru.gardetra.sbis.warehouse.databinding.WrhItemMultiSelectionBinding
import ru.gardetra.sbis.warehouse.presentation.module.list.viewmodel.WarehousesViewState

internal class WarehouseMultiSelectionAdapterDelegate(
    private val viewStateDelegate: () -> WarehousesViewState,
    itemClick: (WarehouseData) -> Unit
) : DataBindingAdapterDelegate<WarehouseData, WrhItemMultiSelectionBinding>(
    R.layout.wrh_item_multi_selection,
    BR.viewModel,
    itemClick
) {
    override fun onBindViewHolder(
        item: WarehouseData,
        holder: BaseBindingAdapterDelegate.DataBindingHolder<WrhItemMultiSelectionBinding>
    ) {
        with(holder) {
            // Both variables are set on every bind because holders are reused across different
            // rows.
            binding.viewModel = item
            binding.viewState = viewStateDelegate()
        }
    }
}
