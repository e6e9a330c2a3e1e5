package ru.gardetra.sbis.calendar_decl.calendar.data

import android.os.Parcelable
import java.util.Calendar
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Параметры открытия календаря.
 *
 * @property personUUID чей календарь открыть; null - свой
 * @property calendarMode с чего открыть
 * @property openingViewType вид при открытии
 * @property date дата, на которой открыть; null - сегодня
 */
@Parcelize
data class CalendarOpeningParams(
    val personUUID: UUID? = null,
    val calendarMode: CalendarMode = CalendarMode.CALENDAR,
    val openingViewType: OpeningViewType = OpeningViewType.MONTH,
    val date: Calendar? = null
) : Parcelable
