package ru.gardetra.sbis.wrhdoc.presentation.doc_nom_discount_info.view.adapter

import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.DataBindingAdapterDelegate
import ru.gardetra.sbis.wrhdoc.BR
import ru.gardetra.sbis.wrhdoc.R
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocDocNomDiscountInfoItemBinding
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_discount_info.model.DocNomDiscountItem

/** Адаптер для отображения текстовой информации по скидке */
class DocNomDiscountInfoItemDelegate : DataBindingAdapterDelegate<DocNomDiscountItem.DiscountInfo, WrhdocDocNomDiscountInfoItemBinding>(
    layoutRes = R.layout.wrhdoc_doc_nom_discount_info_item,
    bindingVariableId = BR.viewModel,
    areItemsTheSame = { oldItem, newItem -> oldItem === newItem },
    areContentsTheSame = { oldItem, newItem -> oldItem == newItem }
)
