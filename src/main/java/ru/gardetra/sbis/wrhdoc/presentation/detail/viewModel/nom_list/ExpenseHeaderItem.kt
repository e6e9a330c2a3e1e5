package ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.nom_list

import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.wrhdoc.R

/**
 * Заголовок для расходной накладной
 */
class ExpenseHeaderItem(data: ExpenseHeaderVm) :
    BindingItem<ExpenseHeaderVm>(data, R.layout.wrhdoc_item_doc_expense_header, options = nomListItemOptions)
