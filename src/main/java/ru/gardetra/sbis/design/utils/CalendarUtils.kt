package ru.gardetra.sbis.design.utils

import android.content.Context
import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.Date

/**
 * Работа с датами: сравнение по дню, начало и конец дня.
 */
object CalendarUtils {

    /** Приходятся ли [first] и [second] на один день. */
    @JvmStatic
    fun isSameDay(first: Date, second: Date): Boolean {
        val a = Calendar.getInstance().apply { time = first }
        val b = Calendar.getInstance().apply { time = second }
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR)
    }

    /** Начало дня [date] (00:00:00.000). */
    @JvmStatic
    fun getDateStart(date: Date): Date = Calendar.getInstance().apply {
        time = date
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.time

    /** Конец дня [date] (23:59:59.999). */
    @JvmStatic
    fun getDateEnd(date: Date): Date = Calendar.getInstance().apply {
        time = date
        set(Calendar.HOUR_OF_DAY, 23)
        set(Calendar.MINUTE, 59)
        set(Calendar.SECOND, 59)
        set(Calendar.MILLISECOND, 999)
    }.time

    /** Краткое название дня недели [dayOfWeek] (1 - понедельник, 7 - воскресенье) на языке [context]. */
    @JvmStatic
    fun getDayOfWeekShortName(context: Context, dayOfWeek: Int): String =
        DateFormatSymbols(context.resources.configuration.locales[0]).shortWeekdays[dayOfWeek % 7 + 1]
}
