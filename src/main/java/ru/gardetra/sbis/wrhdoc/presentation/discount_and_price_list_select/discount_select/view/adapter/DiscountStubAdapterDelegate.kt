/*
 * Binds an EmptyData item to the discount-list stub layout by turning it into stub content with
 * the row's context and setting that content on the stub view.
 */
package ru.gardetra.sbis.wrhdoc.presentation.discount_and_price_list_select.discount_select.view.adapter

import ru.gardetra.sbis.commonstorekeeper.toStorekeeperStubCase
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.BaseBindingAdapterDelegate.DataBindingHolder
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.DataBindingAdapterDelegate
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.viewModel.ViewModelArch.EmptyData
import ru.gardetra.sbis.wrhdoc.R
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemDiscountStubBinding

/**
 * Реализация [DataBindingAdapterDelegate] для отображения заглушек в списке скидок.
 *
 */
class DiscountStubAdapterDelegate :
    DataBindingAdapterDelegate<EmptyData, WrhdocItemDiscountStubBinding>(
        layoutRes = R.layout.wrhdoc_item_discount_stub,
    ) {

    /**
     * Runs once per bind of a stub row, so a recycled holder is updated each time a new EmptyData
     * item is shown.
     */
    override fun onBindViewHolder(
        item: EmptyData,
        holder: DataBindingHolder<WrhdocItemDiscountStubBinding>
    ) {
        super.onBindViewHolder(item, holder)
        // If no stub case can be derived, the Elvis return skips the assignment, so the stub view
        // keeps whatever content it had before, for example from a previous bind.
        holder.binding.wrhdocStubView.content =
            item.toStorekeeperStubCase(holder.binding.root.context)
                ?: return
    }
}
