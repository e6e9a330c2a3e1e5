/*
 * Builds the details view model for one timeline event from the event's raw data and the raw data
 * of its passage: the title, the executor names, the formatted start and end times and a duration
 * string. The start time comes from the event and the end time from the passage. The duration is
 * computed only when both are present, as a Joda Period split into years, months, days and time
 * fields. A formatter with localized unit suffixes, built anew on each call, prints that Period.
 */
package ru.gardetra.sbis.edo.timeline.presentation.vm_mapper

import android.content.Context
import org.joda.time.Period
import org.joda.time.PeriodType
import org.joda.time.format.PeriodFormatter
import org.joda.time.format.PeriodFormatterBuilder
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.edo.timeline.R
import ru.gardetra.sbis.edo.timeline.presentation.data.TimelineEvent
import ru.gardetra.sbis.edo.timeline.presentation.data.TimelinePassage
import ru.gardetra.sbis.edo.timeline.presentation.data.vm.EventDetailsVM
import ru.gardetra.sbis.edo.timeline.presentation.vm_mapper.ext.prepareName

/**
 * Вспомогательный класс преобразования исходных данных
 * о фазе в пользовательскую модель представления.
 *
 * @property appContext контекст приложения
 */
internal class EventDetailsVMFactory(private val appContext: Context) {

    /**
     * Метод создания пользовательской модели представления стейджа.
     *
     * @param eventRawData исходные данные события
     * @param passageRawData исходные данные фазы
     * @return пользовательская модель представления стейджа
     */
    fun createEventDetailsVM(
        eventRawData: TimelineEvent.RawData,
        passageRawData: TimelinePassage.RawData
    ): EventDetailsVM {
        // An empty executor list gives null rather than an empty string.
        val executorsName = if (passageRawData.executors.isNotEmpty()) {
            // Uses joinToString's default ", " separator, so two executors become "A, B".
            passageRawData.executors.joinToString(transform = { it.prepareName() })
        } else {
            null
        }
        return EventDetailsVM(
            eventRawData.title,
            executorsName,
            eventRawData.startDatetime?.let { DateFormatUtils.formatDateOrTimeWithPrefix(appContext, it, true) },
            passageRawData.endDatetime?.let { DateFormatUtils.formatDateOrTimeWithPrefix(appContext, it, true) },
            if (eventRawData.startDatetime == null || passageRawData.endDatetime == null) {
                // The non-null assertions in the else branch rely on this check.
                null // некорректные данные
            } else {
                // The formatter has no seconds field, so seconds are dropped. Zero years, months,
                // days or hours are skipped, but printZeroAlways makes minutes always print. For
                // example, 10:00 to 12:30 the next day prints "1 <day> 2 <hour> 30 <minute>", and
                // equal times print "0 <minute>".
                createPeriodFormatter().print(
                    Period(
                        eventRawData.startDatetime!!.time,
                        passageRawData.endDatetime!!.time,
                        PeriodType.yearMonthDayTime()
                    )
                )
            }
        )
    }

    /**
     * Метод создания форматтера для Period (анализ и вывод на основе
     * шаблона)
     */
    private fun createPeriodFormatter(): PeriodFormatter = PeriodFormatterBuilder()
        .appendYears()
        .appendSuffix(" " + appContext.getString(R.string.edotimeline_phase_details_postfix_year))
        .appendSeparator(" ")
        .appendMonths()
        .appendSuffix(" " + appContext.getString(R.string.edotimeline_phase_details_postfix_month))
        .appendSeparator(" ")
        .appendDays()
        .appendSuffix(" " + appContext.getString(R.string.edotimeline_phase_details_postfix_day))
        .appendSeparator(" ")
        .appendHours()
        .appendSuffix(" " + appContext.getString(R.string.edotimeline_phase_details_postfix_hour))
        .appendSeparator(" ")
        .printZeroAlways()
        .appendMinutes()
        .appendSuffix(" " + appContext.getString(R.string.edotimeline_phase_details_postfix_minute))
        .toFormatter()
}
