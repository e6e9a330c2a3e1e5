package ru.gardetra.sbis.whreport.presentation.list.view

/**
 * Модель ширины колонок таблицы отчета.
 *
 */
 data class SaleViewWidth(
        val balanceWidth: Int,
        val expenseWidth: Int
) {

}
