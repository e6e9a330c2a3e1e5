package ru.gardetra.sbis.whreport.presentation.list.viewmodel

import java.util.Date

/**
 * ViewModel для отображения элемента периода (месяца или дня)
 */
data class ReportPeriodVm(
    val dateTimeFirstReport: Date,
    val specificMonth: Boolean,
    val remains: String,
    val expense: String,
    val income: String
)
