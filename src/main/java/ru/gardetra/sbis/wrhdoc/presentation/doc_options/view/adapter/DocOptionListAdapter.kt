/*
 * Shows a fixed list of DocOption rows through one data-binding delegate: each option is bound as
 * the layout's viewModel, and a tap passes it to onClick. The list is set once at construction,
 * and no member here changes it.
 */
package ru.gardetra.sbis.wrhdoc.presentation.doc_options.view.adapter

import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.DataBindingAdapterDelegate
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.DelegationAdapter
import ru.gardetra.sbis.wrhdoc.BR
import ru.gardetra.sbis.wrhdoc.R
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemDocOptionBinding
import ru.gardetra.sbis.wrhdoc.presentation.doc_options.model.DocOption

/**
 * Адаптер окна опций документа: ячейка на каждую опцию, нажатие отдаёт опцию [onClick].
 */
internal class DocOptionListAdapter(
    options: List<DocOption>,
    onClick: (DocOption) -> Unit
) : DelegationAdapter() {

    /**
     * typeClazz is set so this delegate claims DocOption items.
     */
    init {
        addDelegate(
            DataBindingAdapterDelegate<DocOption, WrhdocItemDocOptionBinding>(
                layoutRes = R.layout.wrhdoc_item_doc_option,
                bindingVariableId = BR.viewModel,
                itemClick = onClick
            ).apply { typeClazz = DocOption::class.java }
        )
        // The copy is a new MutableList<Any>, so later changes to the caller's list do not reach
        // the adapter.
        items = options.toMutableList<Any>()
    }
}
