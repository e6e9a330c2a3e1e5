package ru.gardetra.sbis.date_picker.free

import java.util.Date
import ru.gardetra.sbis.date_picker.Period

/**
 * Данные окна выбора даты: выходные дни периода и история выбранных периодов по ключу.
 */
interface DatePickerRepository {

    /** Выходные дни периода из кэша. */
    fun getDaysOff(period: Period): List<Date>

    /** Выбранные ранее периоды по ключу. */
    fun getHistory(key: String): List<Period>

    /** Выходные дни периода с сервера. */
    fun refreshDaysOff(period: Period): List<Date>

    /** Запомнить выбранный период по ключу. */
    fun saveHistory(key: String, period: Period)
}
