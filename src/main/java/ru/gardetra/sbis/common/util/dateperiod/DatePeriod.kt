package ru.gardetra.sbis.common.util.dateperiod

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.common.R
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import java.util.Calendar
import java.util.Date

/**
 * Период дат с границами [from] и [to] включительно. Его вид ([type]) определяется по границам:
 * один день, целый месяц, целый год или произвольный период.
 */
@Parcelize
class DatePeriod(val from: Date, val to: Date) : Parcelable {

    constructor(from: Calendar, to: Calendar) : this(from.time, to.time)

    @IgnoredOnParcel
    val calendarFrom: Calendar by lazy { from.toCalendar() }

    @IgnoredOnParcel
    val calendarTo: Calendar by lazy { to.toCalendar() }

    /** Вид периода. */
    @IgnoredOnParcel
    val type: PeriodType by lazy {
        val fromMonth = calendarFrom[Calendar.MONTH]
        when {
            withoutTime(from) == withoutTime(to) -> PeriodType.DAY
            isFullMonthRange(fromMonth, fromMonth) -> PeriodType.MONTH
            isFullMonthRange(Calendar.JANUARY, Calendar.DECEMBER) -> PeriodType.YEAR
            else -> PeriodType.UNDEFINED
        }
    }

    /** Период - один день. */
    fun isSpecificDay(): Boolean = type == PeriodType.DAY

    /** Полная запись: "15.03.2024", "Март 2024", "2024" или границы периода. */
    fun longFormat(resourceProvider: ResourceProvider): String = when (type) {
        PeriodType.DAY -> DateFormatUtils.format(from, DateFormatTemplate.DATE_SPLIT_BY_POINTS)
        PeriodType.MONTH -> "${monthName(resourceProvider)} ${calendarFrom[Calendar.YEAR]}"
        PeriodType.YEAR -> calendarFrom[Calendar.YEAR].toString()
        PeriodType.UNDEFINED -> toString()
    }

    /** Краткая запись: "15.03.24", "Март'24", "2024" или границы периода. */
    fun shortFormat(resourceProvider: ResourceProvider): String = when (type) {
        PeriodType.DAY -> DateFormatUtils.format(from, DateFormatTemplate.DATE_SPLIT_BY_POINTS_WITH_SHORT_YEAR)
        PeriodType.MONTH -> "${monthName(resourceProvider)}'${DateFormatUtils.format(from, "yy")}"
        PeriodType.YEAR -> calendarFrom[Calendar.YEAR].toString()
        PeriodType.UNDEFINED -> toString()
    }

    override fun toString(): String =
        DateFormatUtils.format(from, DateFormatTemplate.DATE_SPLIT_BY_POINTS_WITH_SHORT_YEAR) + " - " +
            DateFormatUtils.format(to, DateFormatTemplate.DATE_SPLIT_BY_POINTS_WITH_SHORT_YEAR)

    override fun equals(other: Any?): Boolean = other is DatePeriod && other.from == from && other.to == to

    override fun hashCode(): Int = 31 * from.hashCode() + to.hashCode()

    private fun monthName(resourceProvider: ResourceProvider): String =
        resourceProvider.mContext.resources.getStringArray(R.array.common_months)[calendarFrom[Calendar.MONTH]]

    companion object {

        /** Период из одного дня даты [date]. */
        fun fromDay(date: Date): DatePeriod = DatePeriod(withoutTime(date), endOfDay(date.toCalendar()))

        /** Период из месяца даты [date]. */
        fun fromMonth(date: Date): DatePeriod {
            val calendar = date.toCalendar()
            val year = calendar[Calendar.YEAR]
            val month = calendar[Calendar.MONTH]
            val last = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
            return DatePeriod(
                createDateWithoutTime(year, month, 1),
                endOfDay(createDateWithoutTime(year, month, last).toCalendar())
            )
        }

        private fun endOfDay(calendar: Calendar): Date = calendar.apply {
            set(Calendar.HOUR_OF_DAY, 23)
            set(Calendar.MINUTE, 59)
            set(Calendar.SECOND, 59)
            set(Calendar.MILLISECOND, 999)
        }.time
    }
}

/**
 * Метод для проверки на то что передан полный интервал месяцев.
 * -> True - переданы границы месяцев [СЕНТ] [ДЕКАБРЬ]
 * -> False - переданы границы, которые не охватывают весь интервал месяцев [СЕНТ 15:00] [ДЕКАБРЬ 16:00]
 *
 * @param fromMonth номер месяца отрезка начала
 * @param toMonth номер месяца отрезка конца
 * @return True если - переданы границы месяцев
 */
private fun DatePeriod.isFullMonthRange(fromMonth: Int, toMonth: Int): Boolean {
    // A period spanning two calendar years never counts as a full month range.
    if (calendarFrom[Calendar.YEAR] != calendarTo[Calendar.YEAR]) return false
    val year = calendarFrom[Calendar.YEAR]
    // The day of the month for the end is the last day of toMonth in that year, so a February 2024 end
    // must fall on the 29th.
    return withoutTime(from) == createDateWithoutTime(
            year,
            fromMonth,
            calendarFrom.getActualMinimum(Calendar.DAY_OF_MONTH)
    ) &&
            withoutTime(to) == createDateWithoutTime(
            year,
            toMonth,
            createDateWithoutTime(year, toMonth, 1).toCalendar().getActualMaximum(Calendar.DATE)
    )
}

/**
 * Перевести дату в календарь по utc таймзоне.
 *
 * @return готовый календарь
 */
private fun Date.toUtcCalendar(): Calendar = Calendar.getInstance(utcTimeZone).apply {
    time = this@toUtcCalendar
}
