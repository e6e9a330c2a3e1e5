package ru.gardetra.sbis.wrhdoc.presentation.doc_nom_filter.view.adapter

import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.DataBindingAdapterDelegate
import ru.gardetra.sbis.wrhdoc.BR
import ru.gardetra.sbis.wrhdoc.R
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemDocNomFilterParamBinding
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_filter.viewModel.DocNomFilterItemViewState

/**
 * Делегат для текста опции фильтрации.
 *
 * @param itemClick обработчик нажатия на текст.
 */
internal class DocNomFilterItemDelegate(itemClick: (DocNomFilterItemViewState) -> Unit) :
    DataBindingAdapterDelegate<DocNomFilterItemViewState, WrhdocItemDocNomFilterParamBinding>(
        R.layout.wrhdoc_item_doc_nom_filter_param,
        BR.viewModel,
        itemClick
    )
