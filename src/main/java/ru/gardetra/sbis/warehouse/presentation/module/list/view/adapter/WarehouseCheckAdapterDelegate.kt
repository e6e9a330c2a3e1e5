/*
 * Adapter delegate for single-choice lists. It takes items whose isFolder equals false and binds
 * them to the wrh_item_check layout through the viewModel binding variable. Clicks go to
 * onWarehouseClick. The shared view state is re-read on every bind, so a rebound row shows the
 * current state.
 */
package ru.gardetra.sbis.warehouse.presentation.module.list.view.adapter

import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseData
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.BaseBindingAdapterDelegate
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.DataBindingAdapterDelegate
import ru.gardetra.sbis.warehouse.BR
import ru.gardetra.sbis.warehouse.R
import ru.gardetra.sbis.warehouse.databinding.WrhItemCheckBinding
import ru.gardetra.sbis.warehouse.presentation.module.list.viewmodel.WarehousesViewState

/**
 * Склад в одиночном выборе: выбранный отмечен значком.
 */
internal class WarehouseCheckAdapterDelegate(
    private val viewStateProvider: () -> WarehousesViewState,
    onWarehouseClick: (WarehouseData) -> Unit
) : DataBindingAdapterDelegate<WarehouseData, WrhItemCheckBinding>(
    R.layout.wrh_item_check,
    BR.viewModel,
    onWarehouseClick,
    isForViewType = { it.isFolder == false }
) {
    override fun onBindViewHolder(item: WarehouseData, holder: BaseBindingAdapterDelegate.DataBindingHolder<WrhItemCheckBinding>) {
        // The provider is called on every bind rather than once, so a recycled holder never keeps
        // an outdated state object.
        holder.binding.viewState = viewStateProvider()
    }
}
