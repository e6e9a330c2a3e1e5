/*
 * Single-select filter item that reuses the multi-select selection logic. It differs only in its
 * companion, which matches items by id and merges them without copying the selection flag.
 */
package ru.gardetra.sbis.inoutdocuments.inoutdocuments.filter

import ru.gardetra.sbis.base_components.adapter.vmadapter.ItemChecker
import ru.gardetra.sbis.mobile.default_vf.generated.ViewFilterItem

/**
 * Элемент фильтра с одиночным выбором
 */
internal class InOutFilterSingleSelectViewModel(viewFilterItem: ViewFilterItem) :
    InOutFilterMultiSelectViewModel(viewFilterItem) {

    init {
        updateItem()
    }

    companion object : ItemChecker.ForViewModelMerge<InOutFilterSingleSelectViewModel>() {
        override fun areItemsTheSame(left: InOutFilterSingleSelectViewModel, right: InOutFilterSingleSelectViewModel) =
            left.id == right.id

        override fun merge(left: InOutFilterSingleSelectViewModel, right: InOutFilterSingleSelectViewModel) {
            if (left === right) {
                return
            }
            // Only the base merge runs here. The selected field of left is not taken from right.
            left.merge(right)
        }
    }
}
