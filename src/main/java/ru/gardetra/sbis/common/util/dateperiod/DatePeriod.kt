package ru.gardetra.sbis.common.util.dateperiod

import java.util.Calendar
import java.util.Date

/**
 * Метод для проверки на то что передан полный интервал месяцев.
 * -> True - переданы границы месяцев [СЕНТ] [ДЕКАБРЬ]
 * -> False - переданы границы, которые не охватывают весь интервал месяцев [СЕНТ 15:00] [ДЕКАБРЬ 16:00]
 *
 * @param fromMonth номер месяца отрезка начала
 * @param toMonth номер месяца отрезка конца
 * @return True если - переданы границы месяцев
 */
private fun DatePeriod.isFullMonthRange(fromMonth: Int, toMonth: Int): Boolean {
    // A period spanning two calendar years never counts as a full month range.
    if (calendarFrom[Calendar.YEAR] != calendarTo[Calendar.YEAR]) return false
    val year = calendarFrom[Calendar.YEAR]
    // The day of the month for the end comes from calendarTo, so a February 2024 end must fall on
    // the 29th.
    return withoutTime(from) == createDateWithoutTime(
            year,
            fromMonth,
            calendarFrom.getActualMinimum(Calendar.DAY_OF_MONTH)
    ) &&
            withoutTime(to) == createDateWithoutTime(year, toMonth, calendarTo.getActualMaximum(Calendar.DATE))
}

/**
 * Перевести дату в календарь по utc таймзоне.
 *
 * @return готовый календарь
 */
private fun Date.toUtcCalendar(): Calendar = Calendar.getInstance(utcTimeZone).apply {
    time = this@toUtcCalendar
}
