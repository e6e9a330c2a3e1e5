/*
 * Shows the single "all discounts" summary row, bound to a DocDiscountAllVm through the viewModel
 * binding variable. A tap anywhere on the row calls the no-argument callback given at
 * construction, so the owner decides what expanding means.
 */
package ru.gardetra.sbis.wrhdoc.presentation.discount_and_price_list_select.discount_select.view.adapter

import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.BaseBindingAdapterDelegate.DataBindingHolder
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.DataBindingAdapterDelegate
import ru.gardetra.sbis.wrhdoc.BR
import ru.gardetra.sbis.wrhdoc.R
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemDocDiscountAllBinding
import ru.gardetra.sbis.wrhdoc.presentation.discount_and_price_list_select.discount_select.vm.DocDiscountAllVm

/**
 * Адаптер для элемента списка "Все скидки"
 *
 */
class DocDiscountAllAdapterDelegate(
    private val onClickExpand: () -> Unit
) : DataBindingAdapterDelegate<DocDiscountAllVm, WrhdocItemDocDiscountAllBinding>(
    layoutRes = R.layout.wrhdoc_item_doc_discount_all,
    bindingVariableId = BR.viewModel
) {

    override fun onBindViewHolder(
        item: DocDiscountAllVm,
        holder: DataBindingHolder<WrhdocItemDocDiscountAllBinding>
    ) {
        // Setting the listener on the root replaces any earlier one, so a recycled holder never
        // fires more than one callback per tap.
        holder.binding.root.setOnClickListener {
            onClickExpand.invoke()
        }
    }
}
