/*
 * Binds ReportPeriodVm rows through data binding and, on every bind, estimates the row's pixel
 * width to decide where the balance view sits. The estimate starts from fixed paddings. It adds
 * the period text measured at body1 size and the income text at body2 size. When saleViewWidth is
 * set, it also adds the shared balance and expense widths. If the total exceeds the screen width,
 * balance is constrained below the period view; otherwise it is constrained below the separator.
 */
package ru.gardetra.sbis.whreport.presentation.list.view.adapter

import android.content.Context
import android.graphics.Paint
import androidx.constraintlayout.widget.ConstraintLayout
import ru.gardetra.sbis.commonstorekeeper.changeWidthNotUpdate
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.BaseBindingAdapterDelegate
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.DataBindingAdapterDelegate
import ru.gardetra.sbis.whreport.BR
import ru.gardetra.sbis.whreport.R
import ru.gardetra.sbis.whreport.databinding.WhreportItemReportPeriodBinding
import ru.gardetra.sbis.whreport.presentation.list.view.SaleViewWidth
import ru.gardetra.sbis.whreport.presentation.list.view.nomenclaturePeriodText
import ru.gardetra.sbis.whreport.presentation.list.viewmodel.ReportPeriodVm

class ReportPeriodAdapterDelegate(
    context: Context,
    onClickListener: OnPeriodItemClickListener
) : DataBindingAdapterDelegate<ReportPeriodVm, WhreportItemReportPeriodBinding>(
    R.layout.whreport_item_report_period,
    BR.viewModel,
    { item -> onClickListener.onPeriodItemClick(item) }
) {

    // Pixel text sizes set on textPaint before measuring: body1 for the period text, body2 for
    // income.
    private val body1Size =
        context.resources.getDimensionPixelSize(ru.gardetra.sbis.design.R.dimen.size_body1_scaleOff).toFloat()
    private val body2Size =
        context.resources.getDimensionPixelSize(ru.gardetra.sbis.design.R.dimen.size_body2_scaleOff).toFloat()
    private val marginSmall =
        context.resources.getDimension(ru.gardetra.sbis.storekeepercommon.R.dimen.strcommon_margin_small).toInt()
    private val marginVeryTiny =
        context.resources.getDimension(ru.gardetra.sbis.storekeepercommon.R.dimen.strcommon_margin_very_tiny).toInt()
    // Fixed horizontal space in the row estimate: four huge margins plus one middle margin,
    // counted before any text.
    private val paddingWidth =
        context.resources.getDimension(ru.gardetra.sbis.storekeepercommon.R.dimen.strcommon_margin_huge) * 4 +
            context.resources.getDimension(ru.gardetra.sbis.storekeepercommon.R.dimen.strcommon_margin_middle)

    // Shared by every bind; its textSize is reset before each measureText call.
    private val textPaint = Paint().apply { isAntiAlias = true }

    // Balance and expense column widths shared by all rows; while null they are neither added to
    // the estimate nor applied to the views.
    var saleViewWidth: SaleViewWidth? = null

    interface OnPeriodItemClickListener {
        fun onPeriodItemClick(item: ReportPeriodVm)
    }

    override fun onBindViewHolder(
        item: ReportPeriodVm,
        holder: BaseBindingAdapterDelegate.DataBindingHolder<WhreportItemReportPeriodBinding>
    ) {
        super.onBindViewHolder(item, holder)

        val context = holder.binding.root.context

        var textWidth = paddingWidth
        textPaint.textSize = body1Size
        textWidth += textPaint.measureText(nomenclaturePeriodText(context, item).toString())
        textPaint.textSize = body2Size
        textWidth += textPaint.measureText(item.income)

        saleViewWidth?.let {
            textWidth += it.balanceWidth + it.expenseWidth
            holder.binding.balance.changeWidthNotUpdate(it.balanceWidth)
            holder.binding.expense.changeWidthNotUpdate(it.expenseWidth)
        }

        // Если строка не помещается в ширину экрана, остаток переносится под период
        val balanceLayoutParams = (holder.binding.balance.layoutParams as ConstraintLayout.LayoutParams)
        // For example, on a 1080 px wide screen an estimate of 1100 px moves balance under the
        // period with the very tiny top margin.
        if (textWidth > context.resources.displayMetrics.widthPixels) {
            balanceLayoutParams.topMargin = marginVeryTiny
            balanceLayoutParams.topToBottom = R.id.period
        } else {
            balanceLayoutParams.topMargin = marginSmall
            balanceLayoutParams.topToBottom = R.id.separator
        }
    }
}
