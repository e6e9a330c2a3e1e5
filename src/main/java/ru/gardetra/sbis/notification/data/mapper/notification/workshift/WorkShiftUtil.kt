/*
 * Stateless helpers that turn shift dates, minute durations and event types into coloured text
 * spans and graph data for the rows of a work-shift day list. The colour for an event type comes
 * from getEventTypeTextColor and feeds both the duration title and the time block of a work-day
 * graph. The boundary helpers map a start or end timestamp to an "H:mm" label and an index on a
 * 0..9 interval scale, the same top value the graph is built with, and clamp times that fall on
 * another day to the edges of that scale. The header helper joins a type title and an interval
 * into one string styled in two parts. No state is kept, so the calls can come in any order.
 */
package ru.gardetra.sbis.notification.data.mapper.notification.workshift

import android.annotation.SuppressLint
import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import java.util.Date
import java.util.Locale
import org.apache.commons.lang3.time.DateUtils
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.text_span.span.CustomTypefaceSpan
import ru.gardetra.sbis.notification.data.viewmodel.workshift.WorkShiftEventType
import ru.gardetra.sbis.notification.data.viewmodel.workshift.WorkShiftScheduleType
import ru.gardetra.sbis.notification.view.workshiftlistview.WorkShiftDayVM
import ru.gardetra.sbis.shift_hours.R
import ru.gardetra.sbis.shift_hours.data.EventTimeBlock
import ru.gardetra.sbis.shift_hours.data.WorkingShift

/**
 * Утилита для отображения дней смен
 */
internal object WorkShiftUtil {

    const val DAY_END_TIME = "24:00"
    const val WORK_INTERVAL_NIGHT_SHIFT_START = 6
    const val WORK_INTERVAL_NIGHT_SHIFT_END = 3

    /** получить цвет текста в зависимомти от типа события*/
    @ColorRes
    internal fun getEventTypeTextColor(type: WorkShiftEventType): Int {
        // The when has no else branch, so adding a WorkShiftEventType constant stops compilation
        // until it is mapped here; EXPECTED and ADDED share the regular shift text colour.
        return when (type) {
            WorkShiftEventType.EXPECTED, WorkShiftEventType.ADDED -> R.color.shift_hours_text_color
            WorkShiftEventType.TRANSFERRED -> ru.gardetra.sbis.design.R.color.text_color_black_3
            WorkShiftEventType.REMOVED -> ru.gardetra.sbis.design.R.color.text_color_accent_4
        }
    }

    /** получить 2 первые буквы аббревиатуры дня недели */
    @SuppressLint("DefaultLocale")
    internal fun formatShortWeekDay(date: Date): String {
        // Upper-cased with the default locale; longer results are cut to their first two
        // characters, so "MON" becomes "MO", while results of two characters or fewer are kept as
        // they are.
        var result: String = DateFormatUtils.format(date, "E").uppercase(Locale.getDefault())
        result = if (result.length > 2) result.substring(0, 2) else result
        return result
    }

    /** получить отформатированное разельно число дня */
    internal fun configureDayOfMonthTitle(
        context: Context,
        dayDate: Date,
        @ColorRes colorRes: Int
    ): CharSequence {
        val dayOfMonth: String = DateFormatUtils.format(dayDate, "d")
        val dayOfMonthTitle = SpannableStringBuilder(dayOfMonth)
        // The span covers the whole string, from 0 to its length, so every character gets the
        // requested colour.
        dayOfMonthTitle.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, colorRes)),
            0,
            dayOfMonthTitle.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return dayOfMonthTitle
    }

    /** получить отформатированное разельно сокращенное обозначение дня недели */
    internal fun configureDayOfWeekTitle(
        context: Context,
        dayDate: Date,
        colorRes: Int
    ): CharSequence {
        val dayOfWeek: String = formatShortWeekDay(dayDate)
        val dayOfWeekTitle = SpannableStringBuilder(dayOfWeek)
        dayOfWeekTitle.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, colorRes)),
            0,
            dayOfWeekTitle.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return dayOfWeekTitle
    }

    /** получить продолжтельность дня смены */
    internal fun configureDurationTitle(
        context: Context,
        duration: Long,
        workShiftType: WorkShiftEventType
    ): CharSequence? {
        // A zero duration yields null so that no duration label is shown; only exactly zero is
        // filtered out here.
        if (duration == 0L) {
            return null
        }

        // The duration is split as minutes into hours and remainder: 135 gives 2 and 15, shown as
        // "2:15", and 605 gives "10:05"; minutes are padded to two digits and hours are not.
        val hour = duration / 60
        val minute = duration % 60
        val durationString: String? = String.format(Locale.getDefault(), "%d:%02d", hour, minute)
        val durationTitle = SpannableStringBuilder(durationString)
        durationTitle.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    context,
                    getEventTypeTextColor(workShiftType)
                )
            ),
            0,
            durationTitle.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return durationTitle
    }

    /** полcчить данные для графика смены */
    internal fun configureWorkingShiftGraphData(
        context: Context,
        workShiftType: WorkShiftEventType,
        isWorkDay: Boolean,
        timeStart: String? = null,
        timeEnd: String? = null,
        startInterval: Int? = null,
        endInterval: Int? = null
    ): WorkingShift {
        // On a work day the graph gets one time block with the given bounds and the event-type
        // colour on the work background; otherwise it gets no blocks, the weekend title and the
        // holiday background.
        val eventTimeBlocks = arrayListOf<EventTimeBlock>()
        val text: String?
        @ColorRes val colorId: Int
        @ColorInt val shiftTextColor: Int
        if (isWorkDay) {
            text = null
            colorId = R.color.shift_hours_work_time_background
            shiftTextColor = ContextCompat.getColor(
                context,
                getEventTypeTextColor(workShiftType)
            )
            eventTimeBlocks.add(
                EventTimeBlock(
                    timeStart,
                    timeEnd,
                    true,
                    startInterval,
                    endInterval,
                    eventTimeColor = shiftTextColor
                )
            )
        } else {
            text = context.getString(ru.gardetra.sbis.notification.R.string.notification_list_work_state_weekend_title)
            colorId = R.color.shift_hours_holiday_background
            shiftTextColor = ContextCompat.getColor(context, R.color.shift_hours_text_color)
        }
        // isWorkDay in the result is derived from whether a block was added, so it matches the
        // isWorkDay argument; maxTimeInterval 9 equals the highest index produced by the boundary
        // helpers below.
        return WorkingShift(text = text,
            backgroundColor = ContextCompat.getColor(context, colorId),
            shiftTextColor = shiftTextColor,
            isWorkDay = eventTimeBlocks.isNotEmpty(),
            eventTimeBlocks = eventTimeBlocks,
            maxTimeInterval = 9)
    }

    /** получить индекс временного интервала в зависимости от типа смены */
    internal fun getTimeIntervalValueByTimeAndScheduleType(isStart: Boolean, scheduleType: WorkShiftScheduleType): Int =
        when (scheduleType) {
            // Start indices 0..2 and end indices 7..9 move up together with the schedule, so a
            // morning shift spans 0–7, a day shift 1–8 and an evening shift 2–9.
            WorkShiftScheduleType.MORNING_SHIFT -> if (isStart) 0 else 7
            WorkShiftScheduleType.DAY_SHIFT -> if (isStart) 1 else 8
            WorkShiftScheduleType.EVENING_SHIFT -> if (isStart) 2 else 9
        }

    /** проверка, является ли смена ночной */
    internal fun isNightShift(
        lastDay: WorkShiftDayVM,
        currentDayScheduleType: WorkShiftScheduleType
    ): Boolean {
        // The previous day's last block has a null end time when its end fell on another day (see
        // prepareEventBoundaryData), so a morning shift that follows such a day counts as the
        // continuation of a night shift.
        val eventTimeBlocks = lastDay.workShift.eventTimeBlocks
        return currentDayScheduleType == WorkShiftScheduleType.MORNING_SHIFT
                && eventTimeBlocks.isNotEmpty()
                && eventTimeBlocks[eventTimeBlocks.size - 1].timeEnd == null
    }

    /** подготовить данные для графика рабочей смены дня, приводя к одним сточным суткам */
    internal fun prepareEventBoundaryData(
        date: Date?,
        dateDayStart: Date?,
        isStart: Boolean,
        scheduleType: WorkShiftScheduleType
    ): Pair<String?, Int> {
        // Only a date on the same calendar day as dateDayStart keeps its time label and its
        // schedule index; a null or other-day date gives a null label and the scale edge, 0 for a
        // start and 9 for an end. Example: an evening shift from 22:00 to 06:00 the next day gives
        // ("22:00", 2) for its start and (null, 9) for its end.
        return if (date != null) {
            if ((dateDayStart != null) && DateUtils.isSameDay(
                    dateDayStart,
                    date
                )
            ) {
                Pair(
                    DateFormatUtils.format(date, "H:mm"),
                    getTimeIntervalValueByTimeAndScheduleType(isStart, scheduleType)
                )
            } else {
                Pair(
                    null,
                    if (isStart) {
                        0
                    } else {
                        9
                    }
                )
            }
        } else {
            Pair(
                null, if (isStart) {
                    0
                } else {
                    9
                }
            )
        }
    }

    /** подготовить данные для заголовка */
    internal fun prepareHeaderWithInterval(
        context: Context,
        typeTitle: CharSequence,
        interval: String?,
        @ColorRes timeTextColor: Int
    ): SpannableStringBuilder {
        // paddingIndex marks where the interval begins, right after the space, and splits the
        // spans below: the title and the space get timeTextColor at body size, the interval gets
        // the secondary grey at caption size, and the regular typeface covers both.
        val headerString = SpannableStringBuilder(typeTitle).append(" ")
        val paddingIndex = headerString.length
        headerString.append(interval.orEmpty())
        headerString.setSpan(
            CustomTypefaceSpan(TypefaceManager.getRobotoRegularFont(context)),
            0,
            headerString.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        headerString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, timeTextColor)),
            0,
            paddingIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        headerString.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(context, ru.gardetra.sbis.design.R.color.text_color_black_3)
            ),
            paddingIndex,
            headerString.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        headerString.setSpan(
            AbsoluteSizeSpan(context.resources.getDimensionPixelSize(ru.gardetra.sbis.design.R.dimen.size_body1_scaleOff)),
            0,
            paddingIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        headerString.setSpan(
            AbsoluteSizeSpan(context.resources.getDimensionPixelSize(ru.gardetra.sbis.design.R.dimen.size_caption1_scaleOff)),
            paddingIndex,
            headerString.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return headerString
    }

}
