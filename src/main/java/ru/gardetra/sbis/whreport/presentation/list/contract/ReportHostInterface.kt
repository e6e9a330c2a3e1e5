package ru.gardetra.sbis.whreport.presentation.list.contract

import java.util.Date
import java.util.UUID
import ru.gardetra.sbis.common.util.dateperiod.DatePeriod

/**
 * Интерфейс, через который однин экран (список дневных отчетов, список периодических отчетов)
 * взаимодействует с другими экранами (списком периодических отчетов, списком дневных отчетов + шапка)
 */
internal interface ReportHostInterface {
    /**
     * The parameters match ModuleNavigationEvent.ClickDayReport, ClickPeriodReport and
     * ClickSelectPeriod one to one.
     */
    fun onClickDayReport(docUUID: UUID, docId: Long, docTypeId: String)
    fun onClickPeriodReport(datePeriod: DatePeriod)
    fun onClickSelectPeriod(from: Date, to: Date)
}
