/*
 * Adapter delegate that inflates wrhdoc_item_doc_price_total for DocPriceTotalVm items. Each item
 * is bound to the layout's viewModel variable, so the layout reads its data straight from that
 * item.
 */
package ru.gardetra.sbis.wrhdoc.presentation.discount_select.view.adapter

import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.DataBindingAdapterDelegate
import ru.gardetra.sbis.wrhdoc.BR
import ru.gardetra.sbis.wrhdoc.R
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemDiscountBinding
import ru.gardetra.sbis.wrhdoc.presentation.discount_and_price_list_select.discount_select.vm.DocPriceTotalVm

class DocPriceTotalItemAdapterDelegate : DataBindingAdapterDelegate<DocPriceTotalVm, WrhdocItemDiscountBinding>(
    R.layout.wrhdoc_item_doc_price_total,
    BR.viewModel
)
