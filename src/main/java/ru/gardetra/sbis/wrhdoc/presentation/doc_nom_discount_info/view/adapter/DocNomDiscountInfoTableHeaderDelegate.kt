package ru.gardetra.sbis.wrhdoc.presentation.doc_nom_discount_info.view.adapter

import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.DataBindingAdapterDelegate
import ru.gardetra.sbis.wrhdoc.R
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocDocNomDiscountInfoTableHeaderItemBinding
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_discount_info.model.DocNomDiscountItem

/**
 * Делегат для таблицы скидки/цены с заголовком
 */
class DocNomDiscountInfoTableHeaderDelegate :
    DataBindingAdapterDelegate<DocNomDiscountItem.TableDiscountHeader, WrhdocDocNomDiscountInfoTableHeaderItemBinding>(
        R.layout.wrhdoc_doc_nom_discount_info_table_header_item,
        areItemsTheSame = { old, new -> old === new },
        areContentsTheSame = { old, new -> old == new }
    )
