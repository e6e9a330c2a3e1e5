/*
 * Turns the longest expense and balance strings into pixel column widths for the report table by
 * measuring text with a Paint at the design text sizes, so the fragment can size header and rows
 * alike. Results are truncated to Int in a SaleViewWidth.
 */
package ru.gardetra.sbis.whreport.presentation.list.view

import android.content.Context
import android.graphics.Paint
import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import ru.gardetra.sbis.whreport.R

/**
 * Класс-фабрика для View таблицы отчета.
 *
 */
internal object SaleTableViewFactory {


    @StringRes
    private val balanceLabelRes: Int = R.string.whreport_sale_balance_label
    @StringRes
    private val expenseLabelRes: Int = R.string.whreport_sale_expense_label
    @DimenRes
    private val expenseTextSizeRes: Int = ru.gardetra.sbis.design.R.dimen.size_body2_scaleOff
    @DimenRes
    private val balanceTextSizeRes: Int = ru.gardetra.sbis.design.R.dimen.size_body1_scaleOff

    /**
     * Вычисление ширины колонок таблицы отчета.
     *
     * @param context    контекст.
     * @param maxExpense  длинная строка с расходом.
     * @param maxBalance длинная строка с остатком.
     *
     * @return класс-хранилище для ширин колонок таблицы.
     */
    fun widthMeasurement(
            context: Context,
            maxExpense: String,
            maxBalance: String
    ): SaleViewWidth {
        val paint = Paint().apply {
            isAntiAlias = true
            textSize = context.resources.getDimensionPixelSize(expenseTextSizeRes).toFloat()
        }
        // Both labels are measured at the expense text size; the balance label's width later
        // serves as the floor for the balance column.
        val labelExpenseWidth: Float = paint.measureText(context.resources.getString(balanceLabelRes))
        val labelUnloadedWidth: Float = paint.measureText(context.resources.getString(expenseLabelRes))
        var totalExpenseTextWidth: Float = paint.measureText(maxExpense)
        // A column is never narrower than its label: a 40.0 px value against a 55.5 px label
        // yields 55 after toInt.
        totalExpenseTextWidth = totalExpenseTextWidth.coerceAtLeast(labelUnloadedWidth)
        // Balance text uses its own size, so the paint is switched before measuring it.
        paint.textSize = context.resources.getDimensionPixelSize(balanceTextSizeRes).toFloat()
        var totalUnloadedTextWidth: Float = paint.measureText(maxBalance)
        totalUnloadedTextWidth = totalUnloadedTextWidth.coerceAtLeast(labelExpenseWidth)
        return SaleViewWidth(
                balanceWidth = totalUnloadedTextWidth.toInt(),
                expenseWidth = totalExpenseTextWidth.toInt()
        )
    }
}
