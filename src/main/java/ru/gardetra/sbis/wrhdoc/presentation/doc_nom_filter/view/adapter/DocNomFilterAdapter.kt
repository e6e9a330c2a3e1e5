/*
 * Feeds the filter window's list with three row kinds: sort items, filter items and section
 * dividers, with taps on the first two sent to the constructor lambdas. After the delegates are
 * registered, availableDecorateViewTypes collects the view types of the sort and filter delegates
 * for an item decoration, which leaves divider rows out. reload swaps the whole list.
 */
package ru.gardetra.sbis.wrhdoc.presentation.doc_nom_filter.view.adapter

import ru.gardetra.sbis.commonstorekeeper.getViewTypeAdapterDelegate
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.DataBindingAdapterDelegate
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.DelegationAdapter
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.addType
import ru.gardetra.sbis.wrhdoc.R
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemDocNomSortSectionDividerBinding
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_filter.viewModel.DocNomFilterItemViewState
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_filter.viewModel.DocNomSortItemViewState
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_filter.viewModel.DocNomSortSectionDivider

/**
 * Адаптер окна фильтра строк документа: пункты сортировки, пункты фильтра и разделитель секций.
 */
internal class DocNomFilterAdapter(
    sortClick: (DocNomSortItemViewState) -> Unit,
    filterClick: (DocNomFilterItemViewState) -> Unit
) : DelegationAdapter() {

    /**
     * Kotlin runs initializers in declaration order, so this block registers the delegates before
     * availableDecorateViewTypes looks up their view types; listOfNotNull drops a delegate whose
     * type is not found.
     */
    init {
        addDelegate(DocNomSortItemDelegate(sortClick))
        addDelegate(DocNomFilterItemDelegate(filterClick))
        addDelegate(
            DataBindingAdapterDelegate<DocNomSortSectionDivider, WrhdocItemDocNomSortSectionDividerBinding>(
                R.layout.wrhdoc_item_doc_nom_sort_section_divider
            ).addType(DocNomSortSectionDivider::class.java)
        )
    }

    /** Типы ячеек, между которыми рисуются разделители: пункты сортировки и фильтра. */
    val availableDecorateViewTypes: IntArray = listOfNotNull(
        getViewTypeAdapterDelegate(DocNomSortItemDelegate::class.java),
        getViewTypeAdapterDelegate(DocNomFilterItemDelegate::class.java)
    ).toIntArray()

    /** Показывает новый список пунктов. */
    fun reload(items: List<Any>) {
        // Copies into a fresh mutable list and redraws every row, with no diffing.
        setItems(items.toMutableList())
        notifyDataSetChanged()
    }
}
