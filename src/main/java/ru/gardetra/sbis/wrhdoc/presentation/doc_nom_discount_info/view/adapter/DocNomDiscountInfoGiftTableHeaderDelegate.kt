package ru.gardetra.sbis.wrhdoc.presentation.doc_nom_discount_info.view.adapter

import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.DataBindingAdapterDelegate
import ru.gardetra.sbis.wrhdoc.R
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocDocNomDiscountInfoTableHeaderGiftItemBinding
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_discount_info.model.DocNomDiscountItem

/** Адаптер для отображения заголовка таблицы подарков */
class DocNomDiscountInfoGiftTableHeaderDelegate : DataBindingAdapterDelegate<DocNomDiscountItem.TableDiscountGiftHeader, WrhdocDocNomDiscountInfoTableHeaderGiftItemBinding>(
    layoutRes = R.layout.wrhdoc_doc_nom_discount_info_table_header_gift_item,
    areItemsTheSame = { oldItem, newItem -> oldItem === newItem },
    areContentsTheSame = { oldItem, newItem -> oldItem == newItem }
)
