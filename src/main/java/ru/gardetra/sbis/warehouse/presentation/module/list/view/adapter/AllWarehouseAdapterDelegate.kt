/*
 * Adapter delegate for the single "all warehouses" button row, built on the shared data-binding
 * delegate with the wrh_item_all_btn layout bound through BR.viewModel. A click ignores the
 * clicked item and calls the supplied no-argument callback. On each bind it pulls the current view
 * state from the supplied provider.
 */
package ru.gardetra.sbis.warehouse.presentation.module.list.view.adapter

import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.BaseBindingAdapterDelegate
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.DataBindingAdapterDelegate
import ru.gardetra.sbis.warehouse.BR
import ru.gardetra.sbis.warehouse.R
import ru.gardetra.sbis.warehouse.databinding.WrhItemAllBtnBinding
import ru.gardetra.sbis.warehouse.presentation.module.list.viewmodel.AllWarehouseBtnVm
import ru.gardetra.sbis.warehouse.presentation.module.list.viewmodel.WarehousesViewState

internal class AllWarehouseAdapterDelegate(
    private val viewStateDelegate: () -> WarehousesViewState,
    itemClick: () -> Unit
) : DataBindingAdapterDelegate<AllWarehouseBtnVm, WrhItemAllBtnBinding>(
    R.layout.wrh_item_all_btn,
    BR.viewModel,
    itemClick = { itemClick() },
    // Кнопка в списке единственная, поэтому элементы всегда считаются одинаковыми.
    areItemsTheSame = { _, _ -> true }
) {
    override fun onBindViewHolder(
        item: AllWarehouseBtnVm,
        holder: BaseBindingAdapterDelegate.DataBindingHolder<WrhItemAllBtnBinding>
    ) {
        // The state is read on every bind rather than stored, so a rebind shows the state current
        // at that moment.
        holder.binding.viewState = viewStateDelegate()
    }
}
