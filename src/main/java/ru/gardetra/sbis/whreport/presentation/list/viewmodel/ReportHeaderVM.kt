package ru.gardetra.sbis.whreport.presentation.list.viewmodel

import ru.gardetra.sbis.common.util.dateperiod.DatePeriod

/**
 * Шапка списка отчетов: период, остаток, расход и приход.
 */
data class ReportHeaderVM(
    val datePeriod: DatePeriod,
    val remains: String,
    val expense: String,
    val income: String,
    val listEmpty: Boolean,
    val showProgress: Boolean = false,
    var dividerVisible: Boolean = true,
    val showBackBtn: Boolean = false
) {
    /**
     * flag - показываем заглушку загрузки данных
     */
    val isShowProgressView: Boolean
        get() = listEmpty && showProgress
}
