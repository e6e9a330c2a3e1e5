/*
 * Registers one cell type for the optional-filter list: each InOutFilterOptionalsItemViewModel is
 * bound to the present-option layout through the viewModel binding variable. The adapter runs in
 * view-model-merge mode. The checker matches old and new items by id and copies the new item's
 * values into the instance already shown.
 */
package ru.gardetra.sbis.inoutdocuments.inoutdocuments.filter.optionals

import ru.gardetra.sbis.base_components.BR
import ru.gardetra.sbis.base_components.adapter.vmadapter.CellInfo
import ru.gardetra.sbis.base_components.adapter.vmadapter.ItemChecker
import ru.gardetra.sbis.base_components.adapter.vmadapter.ViewModelAdapter
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.R

/**
 * Адаптер для списка опциональных фильтров.
 *
 */
internal class InOutFilterOptionalsAdapter: ViewModelAdapter(ViewModelAdapter.Mode.VIEW_MODEL_MERGE) {

    init {
        // Items are the same row when their ids match, even if a reload created new instances.
        val checker = object : ItemChecker.ForViewModelMerge<InOutFilterOptionalsItemViewModel>() {
            override fun areItemsTheSame(
                left: InOutFilterOptionalsItemViewModel,
                right: InOutFilterOptionalsItemViewModel
            ): Boolean = left.id == right.id

            // Updates the existing item's title and click handler from the new one, so the bound
            // layout sees the change through its observable fields.
            override fun merge(left: InOutFilterOptionalsItemViewModel, right: InOutFilterOptionalsItemViewModel) {
                // Nothing to copy when both sides are the same instance.
                if (left === right) return
                left.title.set(right.title.get())
                left.onClickOption.set(right.onClickOption.get())
            }
        }
        // В режиме DIFF_UTILS ячейка требует проверяльщик для DiffUtil
        if (mode == ViewModelAdapter.Mode.DIFF_UTILS && (checker as Any) !is ItemChecker.ForDiffUtils<*>) {
            throw IllegalStateException("Can't create cell for $mode")
        }
        // Keys the cell by item class, pairing the layout, the binding variable and the checker
        // above.
        cellMap[InOutFilterOptionalsItemViewModel::class.java] = CellInfo(
            R.layout.in_out_document_filter_present_option,
            BR.viewModel,
            checker
        )
    }
}
