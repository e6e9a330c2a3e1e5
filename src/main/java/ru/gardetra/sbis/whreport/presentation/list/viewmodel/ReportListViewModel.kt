/*
 * Loads warehouse movement reports for one nomenclature over a fixed date period and turns them
 * into a header summary and list rows for the screen. The mutable filter is passed to a
 * StateController, which runs the request built by the factory on the IO scheduler and reports
 * back on the main thread through the ViewController callbacks below. onStartView starts the first
 * load and listens for data refresh events until onStopView, and onCleared releases the
 * controller. Row and button clicks become one-shot navigation events.
 */
package ru.gardetra.sbis.whreport.presentation.list.viewmodel

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import ru.gardetra.sbis.common.util.SingleLiveEvent
import ru.gardetra.sbis.common.util.dateperiod.DatePeriod
import ru.gardetra.sbis.common.util.dateperiod.PeriodType
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.StateController
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.StateController.ViewController
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.viewModel.ViewModelArch.EmptyData
import ru.gardetra.sbis.commonstorekeeper.presentation.util.TextFormatUtils
import ru.gardetra.sbis.whreport.data.WhReport
import ru.gardetra.sbis.whreport.data.WhReportFilter
import ru.gardetra.sbis.whreport.domain.WhReportDataService
import ru.gardetra.sbis.whreport.domain.WhReportDataService.DataRefreshEvent
import ru.gardetra.sbis.whreport.presentation.list.contract.ReportListContract
import ru.gardetra.sbis.whreport.presentation.list.contract.ReportListContract.ModuleNavigationEvent
import timber.log.Timber

internal class ReportListViewModel(
    nomenclatureId: Long,
    currentPeriod: DatePeriod,
    private val whReportDataService: WhReportDataService,
    private val backButtonVisible: Boolean,
) : ViewModel(),
    ReportListContract.ViewModel,
    ViewController<WhReport> {

    override val items = MutableLiveData<ReportsVmWrapper>()
    override val emptyData = MutableLiveData<EmptyData>()
    private val navigationEvents = SingleLiveEvent<ModuleNavigationEvent>()
    /**
     * Set once from the constructor and never changed, so every header and navigation event refers
     * to the same period.
     */
    private val period = currentPeriod

    /**
     * Placeholder until showData or showEmptyView replaces it. Both always assign header before
     * posting items, so anyone reacting to items reads the matching header.
     */
    override var header = ReportHeaderVM(period, "", "", "", true, true, showBackBtn = backButtonVisible)

    override val showBackBtn: Boolean
        get() = backButtonVisible

    override val navigation: SingleLiveEvent<ModuleNavigationEvent>
        get() = navigationEvents

    /**
     * The same instance is reused for every request, so the flag change in onDataRefreshEvent
     * lasts for all later loads.
     */
    private val filter = WhReportFilter(
        nomenclatureId = nomenclatureId,
        startDate = currentPeriod.from,
        endDate = currentPeriod.to
    )
    /**
     * A filter with requestNewData true goes to listRx, and otherwise to refreshRx. Nothing in
     * this class sets the flag back to true.
     */
    private val stateController = StateController<WhReport, WhReportFilter>(
        requestFactory = { wRFilter ->
            (if (wRFilter.requestNewData) whReportDataService.listRx(wRFilter)
            else whReportDataService.refreshRx(wRFilter))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        },
        viewController = this
    )
    private var dataRefreshSubscription: Disposable? = null

    override fun onStartView() {
        stateController.refresh(filter)
        // A new subscription is made on each start and disposed in onStopView, so refresh events
        // only reload while the view is started.
        dataRefreshSubscription = whReportDataService.subscribeDataRefreshEvents()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { onDataRefreshEvent(it) }
    }

    override fun onStopView() {
        super.onStopView()
        dataRefreshSubscription?.dispose()
    }

    override fun onCleared() {
        stateController.release()
        super.onCleared()
    }

    /**
     * Passes the tapped report's document identifiers on, so the navigation layer can open that
     * document.
     */
    override fun onClickDayItem(nomenclatureSaleDayVm: WhReport) {
        navigation.value = ModuleNavigationEvent.ClickDayReport(
            nomenclatureSaleDayVm.docUUID,
            nomenclatureSaleDayVm.docId,
            nomenclatureSaleDayVm.docTypeId
        )
    }

    /**
     * Rows flagged specificMonth are days inside a month report, so they open a one-day period.
     * Other rows are months and open a whole month, based on the date of the row's first report.
     */
    override fun onClickPeriodItem(nomPeriodVm: ReportPeriodVm) {
        val period = if (nomPeriodVm.specificMonth)
            DatePeriod.Companion.fromDay(nomPeriodVm.dateTimeFirstReport)
        else
            DatePeriod.Companion.fromMonth(nomPeriodVm.dateTimeFirstReport)
        navigation.value = ModuleNavigationEvent.ClickPeriodReport(period)
    }

    /**
     * Offers the current bounds as the starting selection.
     */
    override fun onClickSelectPeriod() {
        navigation.value =
            ModuleNavigationEvent.ClickSelectPeriod(period.from, period.to)
    }

    private fun onDataRefreshEvent(dataRefreshEvent: DataRefreshEvent) {
        when(dataRefreshEvent) {
            // Reloads with the same filter but switches it to the refreshRx request.
            DataRefreshEvent.Refresh -> {
                filter.requestNewData = false
                stateController.refresh(filter)
            }
            // Unknown events are ignored.
            DataRefreshEvent.Unknown -> { }
        }
    }

    /**
     * Called with show false, nothing changes.
     */
    override fun showData(show: Boolean, data: List<WhReport>, hasMore: Boolean) {
        if (show) {
            // Any period other than a single day is summarised in groups, while a single day shows
            // the raw reports.
            val wrapper = if (!period.isSpecificDay()) {
                val showMonth = period.type == PeriodType.MONTH
                var totalExpense = 0f
                var totalIncome = 0f
                // Group keys are Calendar fields, DAY_OF_YEAR for a month and the month index
                // alone otherwise. groupBy keeps the order in which keys first appear, so the rows
                // follow the order of data.
                val groupedMonths =
                    data.groupBy {
                        Calendar.getInstance().apply {
                            time = it.dateTime
                        }
                            .get(
                                // Отчёт за месяц группируется по дням, остальные периоды - по месяцам
                                if (showMonth) Calendar.DAY_OF_YEAR
                                else Calendar.MONTH
                            )
                    }
                        .values
                        .map { report ->
                            val expense = report.fold(0f) { acc: Float, nomenclatureSaleDay: WhReport ->
                                acc - (nomenclatureSaleDay.outcomeVol?.toFloat() ?: 0f)
                            }
                            val income = report.fold(0f) { acc: Float, nomenclatureSaleDay: WhReport ->
                                acc + (nomenclatureSaleDay.incomeVol?.toFloat() ?: 0f)
                            }
                            // These running totals are filled in while map runs, so they are
                            // complete before the header below is built.
                            totalExpense += expense
                            totalIncome += income
                            // report[0] always exists because groupBy never produces an empty
                            // group. The remains shown are those of each group's first report.
                            ReportPeriodVm(
                                dateTimeFirstReport = report[0].dateTime,
                                specificMonth = showMonth,
                                remains = TextFormatUtils.formattingCountInList(
                                    report[0].remains ?: 0
                                ),
                                expense = TextFormatUtils.formattingCountInList(expense),
                                income = TextFormatUtils.formattingCountInList(income)
                            )
                        }
                        .toList()
                // The header remains come from the first row, or stay blank when there are no
                // rows.
                header = ReportHeaderVM(
                    datePeriod = period,
                    remains = groupedMonths.firstOrNull()?.remains ?: "",
                    expense = TextFormatUtils.formattingCountInList(totalExpense),
                    income = TextFormatUtils.formattingCountInList(totalIncome),
                    listEmpty = groupedMonths.isEmpty(),
                    showBackBtn = backButtonVisible
                )
                ReportsVmWrapper(period = groupedMonths)
            } else {
                // The same sums as in the grouped branch, applied to all reports of the day at
                // once. For example, incomes 2 and 4 give 6.
                header = ReportHeaderVM(
                    datePeriod = period,
                    remains = TextFormatUtils.formattingCountInList(data.firstOrNull()?.remains ?: 0),
                    expense = TextFormatUtils.formattingCountInList(
                        data.fold(0f) { acc: Float, nomenclatureSaleDay: WhReport ->
                            acc - (nomenclatureSaleDay.outcomeVol?.toFloat() ?: 0f)
                        }
                    ),
                    income = TextFormatUtils.formattingCountInList(
                        data.fold(0f) { acc: Float, nomenclatureSaleDay: WhReport ->
                            acc + (nomenclatureSaleDay.incomeVol?.toFloat() ?: 0f)
                        }
                    ),
                    listEmpty = data.isEmpty(),
                    showBackBtn = backButtonVisible
                )
                ReportsVmWrapper(day = data)
            }
            // The empty state follows the header's listEmpty value, so an empty result shows the
            // empty view rather than an error.
            emptyData.value = when (header.listEmpty) {
                true -> EmptyData.Empty
                false -> EmptyData.Hidden
            }
            items.value = wrapper
        }
    }

    override fun showEmptyView(show: Boolean) {
        if (show) {
            // Blank totals and a wrapper with both lists null, which clears any rows shown before.
            header = ReportHeaderVM(
                datePeriod = period,
                remains = "",
                expense = "",
                income = "",
                listEmpty = true,
                showBackBtn = backButtonVisible
            )
            emptyData.value = EmptyData.Empty
            items.value = ReportsVmWrapper()
        }
    }

    override fun showEmptyError(isError: Boolean, error: Throwable?) {
        emptyData.value = when (isError) {
            // Prefers the localized message and falls back to the plain one, which may itself be
            // null.
            true -> EmptyData.Error(error?.localizedMessage ?: error?.message)
            false -> EmptyData.Empty
        }
    }

    /**
     * Errors are only logged here and do not change the visible state.
     */
    override fun showErrorMessage(error: Throwable) {
        Timber.e(error)
    }
}
