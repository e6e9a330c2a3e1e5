package ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.nom_list

/**
 * Вью модель заголовка для документа расходного ордера
 */
data class ExpenseHeaderVm(val expenseType: String?)
