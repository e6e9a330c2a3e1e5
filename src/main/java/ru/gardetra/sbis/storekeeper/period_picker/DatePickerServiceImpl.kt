/*
 * Backs the date picker's service by forwarding each call to a DatePickerController taken from a
 * dagger Lazy, so the controller is created only on first use. Days-off queries wrap the period in
 * a filter and unwrap the result into plain dates. History is converted between Period and
 * DateInterval by the private mapper.
 */
package ru.gardetra.sbis.storekeeper.period_picker

import dagger.Lazy
import java.util.Date
import javax.inject.Inject
import ru.gardetra.sbis.date_picker.Period
import ru.gardetra.sbis.date_picker.generated.DateInterval
import ru.gardetra.sbis.date_picker.generated.DatePickerController
import ru.gardetra.sbis.date_picker.generated.DatePickerFilter
import ru.gardetra.sbis.date_picker.free.DatePickerService
import ru.gardetra.sbis.date_picker.toCalendar

/**
 * Сервис реализации получения истории, выходных дней и загрузка выходных дней через сервис компонента.
 *
 * @param controller ленивый провайдер [DatePickerController].
 */
class DatePickerServiceImpl @Inject constructor(
    private val controller: Lazy<DatePickerController>,
) : DatePickerService {

    /**
     * A missing bound is replaced with the current moment. For example, a period with no end
     * queries from its start up to now.
     */
    override fun getDaysOff(period: Period): List<Date> =
            controller.get().list(
                    DatePickerFilter(
                            period.from ?: Date(),
                            period.to ?: Date()
                    )
            ).result.map { it.date }

    override fun getHistory(key: String): List<Period> = controller.get()
            .getHistory(key)
            .map { PeriodMapper.toPeriod(it) }

    /**
     * Builds the same filter as getDaysOff, but goes through refresh on the controller instead of
     * list.
     */
    override fun refreshDaysOff(period: Period): List<Date> =
            controller.get().refresh(
                    DatePickerFilter(
                            period.from ?: Date(),
                            period.to ?: Date()
                    )
            ).result.map { it.date }

    override fun saveHistory(key: String, period: Period) =
            controller.get().saveHistory(key, PeriodMapper.toDateInterval(period))

    private companion object PeriodMapper {
        fun toDateInterval(period: Period): DateInterval = DateInterval(period.from, period.to)
        // Null dates stay null, giving an open-ended Period.
        fun toPeriod(dateInterval: DateInterval): Period = Period(dateInterval.dateFrom?.toCalendar(), dateInterval.dateTo?.toCalendar())
    }
}
