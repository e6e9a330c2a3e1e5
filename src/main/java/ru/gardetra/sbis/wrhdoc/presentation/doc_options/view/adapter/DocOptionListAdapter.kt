package ru.gardetra.sbis.wrhdoc.presentation.doc_options.view.adapter

import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.DataBindingAdapterDelegate
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.DelegationAdapter
import ru.gardetra.sbis.wrhdoc.BR
import ru.gardetra.sbis.wrhdoc.R
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemDocOptionBinding
import ru.gardetra.sbis.wrhdoc.presentation.doc_options.model.DocOption

/**
 * Адаптер списка действий [items]; нажатие на действие передаётся [onClick].
 */
internal class DocOptionListAdapter(items: List<DocOption>, onClick: (DocOption) -> Unit) : DelegationAdapter() {

    init {
        addDelegate(
            DataBindingAdapterDelegate<DocOption, WrhdocItemDocOptionBinding>(
                R.layout.wrhdoc_item_doc_option,
                BR.viewModel,
                onClick
            )
        )
        setItems(ArrayList<Any>(items))
    }
}
