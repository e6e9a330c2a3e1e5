/*
 * Wraps an ExpenseVm as a list row bound to the wrhdoc_item_doc_expense layout, with a divider, a
 * label and the given click callback.
 */
package ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.nom_list

import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.wrhdoc.R

class ExpenseItem(data: ExpenseVm, onClick: () -> Unit) :
    BindingItem<ExpenseVm>(
        data,
        R.layout.wrhdoc_item_doc_expense,
        data,
        Options(
            onClick = onClick,
            hasDivider = true,
            showLabel = true
        )
    ) {
}
