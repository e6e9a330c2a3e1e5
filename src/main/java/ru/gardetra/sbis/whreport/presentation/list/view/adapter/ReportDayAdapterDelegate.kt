/*
 * Binds WhReport items to the report-day row layout through data binding and passes each tapped
 * row's item to the given listener.
 */
package ru.gardetra.sbis.whreport.presentation.list.view.adapter

import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.DataBindingAdapterDelegate
import ru.gardetra.sbis.whreport.BR
import ru.gardetra.sbis.whreport.R
import ru.gardetra.sbis.whreport.data.WhReport
import ru.gardetra.sbis.whreport.databinding.WhreportItemReportDayBinding

class ReportDayAdapterDelegate(
    private val onClickListener: OnSaleDayItemClickListener
) : DataBindingAdapterDelegate<WhReport, WhreportItemReportDayBinding>(
        R.layout.whreport_item_report_day,
        BR.viewModel,
        { item -> onClickListener.onSaleDayItemClick(item) }
) {

    // Callback that receives the WhReport bound to the tapped row; the delegate's click lambda
    // forwards to it.
    interface OnSaleDayItemClickListener {
        fun onSaleDayItemClick(item: WhReport)
    }
}
