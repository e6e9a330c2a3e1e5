/*
 * Carries list rows: either grouped period rows or raw day reports, or neither.
 */
package ru.gardetra.sbis.whreport.presentation.list.viewmodel

import ru.gardetra.sbis.whreport.data.WhReport

class ReportsVmWrapper(
    val period: List<ReportPeriodVm>? = null,
    val day: List<WhReport>? = null
)
