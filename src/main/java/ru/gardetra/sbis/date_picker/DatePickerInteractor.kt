package ru.gardetra.sbis.date_picker

import ru.gardetra.sbis.date_picker.free.DatePickerRepository
import ru.gardetra.sbis.toolbox_decl.eventmanager.EventManagerServiceSubscriberFactory

/**
 * Данные календаря: выходные дни и история выбранных периодов; без репозитория их нет.
 */
internal class DatePickerInteractor(
    private val datePickerRepository: DatePickerRepository?,
    @Suppress("UNUSED_PARAMETER") monthMarkersRepository: MonthMarkersRepository?,
    @Suppress("UNUSED_PARAMETER") eventManagerServiceSubscriberFactory: EventManagerServiceSubscriberFactory
) {

    /** Выходные дни периода: время начала их суток. */
    fun getDaysOff(period: Period): Set<Long> =
        datePickerRepository?.getDaysOff(period).orEmpty().map { dayOf(it.toCalendar()).timeInMillis }.toSet()

    /** Запомнить выбранный период по ключу [key]. */
    fun saveHistory(key: String, period: Period) {
        datePickerRepository?.saveHistory(key, period)
    }
}
