package ru.gardetra.sbis.date_picker

import java.util.Calendar

/**
 * Счётчики дней календаря, которые даёт вызывающий модуль.
 */
interface DayCountersRepository {

    /** Счётчик дня [day]; null - без счётчика. */
    fun getCounter(day: Calendar): String?
}

/** Календарь без счётчиков дней. */
object NoDayCountersRepository : DayCountersRepository {

    override fun getCounter(day: Calendar): String? = null
}
