package ru.gardetra.sbis.wrhdoc.presentation.doc_nom_filter.view.adapter

import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.DataBindingAdapterDelegate
import ru.gardetra.sbis.wrhdoc.BR
import ru.gardetra.sbis.wrhdoc.R
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemDocNomSortParamBinding
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_filter.viewModel.DocNomSortItemViewState

/**
 * Делегат для текста опции сортировки.
 *
 * @param itemClick обработчик нажатия на текст.
 */
internal class DocNomSortItemDelegate(itemClick: (DocNomSortItemViewState) -> Unit) :
    DataBindingAdapterDelegate<DocNomSortItemViewState, WrhdocItemDocNomSortParamBinding>(
        R.layout.wrhdoc_item_doc_nom_sort_param,
        BR.viewModel,
        itemClick
    )
