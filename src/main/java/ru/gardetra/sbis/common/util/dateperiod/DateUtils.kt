package ru.gardetra.sbis.common.util.dateperiod

import java.util.Calendar
import java.util.Date
import java.util.TimeZone

/** Часовой пояс UTC. */
val utcTimeZone: TimeZone = TimeZone.getTimeZone("UTC")

/** Календарь в часовом поясе устройства, установленный на эту дату. */
fun Date.toCalendar(): Calendar = Calendar.getInstance().apply { time = this@toCalendar }

/** Начало дня этой даты в часовом поясе устройства. */
@JvmName("dateWithoutTime")
fun Date.withoutTime(): Date = withoutTime(this)

/** Начало дня даты [date] в часовом поясе устройства. */
fun withoutTime(date: Date): Date = date.toCalendar().apply {
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
}.time

/** Начало дня [day] месяца [month] (0 - январь) года [year] в часовом поясе устройства. */
fun createDateWithoutTime(year: Int, month: Int, day: Int): Date = Calendar.getInstance().apply {
    clear()
    set(year, month, day)
}.time
