package ru.gardetra.sbis.common.util.date

import java.util.Calendar
import java.util.Date
import java.util.TimeZone

/**
 * Сравнение дат с текущей датой в часовом поясе устройства.
 */
object BaseDateUtils {

    /** Дата в текущем году. */
    @JvmStatic
    fun isThisYear(date: Date): Boolean = calendar(date)[Calendar.YEAR] == calendar(Date())[Calendar.YEAR]

    /** Дата сегодня. */
    @JvmStatic
    fun isToday(date: Date): Boolean = isTheSameDay(date, Date())

    /** Две даты в один календарный день. */
    @JvmStatic
    fun isTheSameDay(first: Date, second: Date): Boolean {
        val a = calendar(first)
        val b = calendar(second)
        return a[Calendar.YEAR] == b[Calendar.YEAR] && a[Calendar.DAY_OF_YEAR] == b[Calendar.DAY_OF_YEAR]
    }

    /** Дата раньше начала сегодняшнего дня. */
    @JvmStatic
    fun isBeforeToday(date: Date): Boolean = date.before(startOfDay(Date()))

    /** Смещение часового пояса устройства от UTC на момент [date], мс. */
    @JvmStatic
    @JvmOverloads
    fun getTimeZoneOffset(date: Date = Date()): Int = TimeZone.getDefault().getOffset(date.time)

    private fun calendar(date: Date): Calendar = Calendar.getInstance().apply { time = date }

    private fun startOfDay(date: Date): Date = calendar(date).apply {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.time
}
