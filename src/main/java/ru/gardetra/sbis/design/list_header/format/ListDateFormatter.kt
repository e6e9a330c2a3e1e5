/*
 * Formats list item dates as a pair of date and time strings, and decides per item whether to
 * blank either one. Each of the six subclasses captures `now` once at construction for its
 * current-year checks, while `isToday` compares against a fresh `Date()` on every call. The four
 * subclasses that take a `Context` read the localized today string once, when they are
 * constructed. The three-argument `format` is where neighbouring items are compared; the
 * one-argument `format` either passes a null previous date to it or builds the pair straight from
 * `formatDate` and `formatTime`.
 */
package ru.gardetra.sbis.design.list_header.format

import android.content.Context
import java.util.Calendar
import java.util.Date
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.common.util.dateperiod.toCalendar
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.utils.CalendarUtils

/**
 * Возвращает отформатированную дату и время для текущей и прошлой даты.
 *
 * @see FormattedDateTime
 */
internal sealed class ListDateFormatter {

    /**
     * Форматирует дату и время элемента списка с учётом даты предшествующего элемента.
     *
     * @param date дата текущего элемента списка
     * @param previousDate дата предшествующего элемента списка
     * @param isFirst признак первого элемента списка
     */
    abstract fun format(date: Date, previousDate: Date? = null, isFirst: Boolean = false): FormattedDateTime

    /**
     * Форматирует дату и время элемента списка.
     *
     * @param date дата текущего элемента списка
     */
    abstract fun format(date: Date): FormattedDateTime

    /**
     * Building blocks for the `format` overloads. Callers can also use them directly, and then no
     * comparison with a previous item happens.
     */
    abstract fun formatDate(date: Date): String
    abstract fun formatTime(time: Date): String

    /**
     * Дата выводится, если она отличается от даты предшествующего элемента; время выводится всегда.
     */
    class DateTime : ListDateFormatter() {

        /**
         * Fixed at construction, so the current-year check uses the year the instance was created
         * in, even if the instance is kept past a year boundary.
         */
        private val now = Date()

        override fun format(date: Date, previousDate: Date?, isFirst: Boolean): FormattedDateTime {
            // The date is blanked only when a previous date exists and falls on the same calendar
            // day; `isFirst` is ignored. For example, 10:00 and 15:00 of one day give a date and
            // then an empty date, but both keep their time.
            val currentFormattedDate = if (previousDate != null && CalendarUtils.isSameDay(date, previousDate)) {
                ""
            } else {
                formatDate(date)
            }
            return FormattedDateTime(
                date = currentFormattedDate,
                time = formatTime(date)
            )
        }

        /**
         * Because a null previous date is passed, the date part is never blank here.
         */
        override fun format(date: Date) = format(date, null)

        override fun formatDate(date: Date): String =
            when {
                // Both sides use the same `Date.year` getter, so its offset from the calendar year
                // cancels out. Only dates in the current year drop the year.
                date.year == now.year -> DateFormatUtils.format(date, DateFormatTemplate.DATE_WITHOUT_YEAR)
                else -> DateFormatUtils.format(date, DateFormatTemplate.DATE_SPLIT_BY_POINTS_WITH_SHORT_YEAR)
            }

        override fun formatTime(time: Date): String =
            DateFormatUtils.format(time, DateFormatTemplate.ONLY_TIME)
    }

    /**
     * Для сегодняшней даты выводится только время, для остальных — только дата.
     */
    class DateTimeWithToday(context: Context) : ListDateFormatter() {

        private val now = Date()
        private val today = context.getString(R.string.design_date_today)

        override fun format(date: Date, previousDate: Date?, isFirst: Boolean): FormattedDateTime {
            // The previous date and `isFirst` are ignored. A date today gives an empty date and a
            // time; any other date gives a date and an empty time.
            val currentFormattedDate = if (date.isToday()) {
                ""
            } else {
                formatDate(date)
            }
            val currentTime = if (date.isToday()) {
                formatTime(date)
            } else {
                ""
            }
            return FormattedDateTime(
                date = currentFormattedDate,
                time = currentTime
            )
        }

        /**
         * Unlike the three-argument form, this always fills both parts; for today the date is the
         * localized today string.
         */
        override fun format(date: Date) =
            FormattedDateTime(formatDate(date), formatTime(date))

        override fun formatDate(date: Date): String =
            when {
                // Checked before the year branch, so today's date always yields the word rather
                // than a formatted day.
                date.isToday() -> today
                date.year == now.year -> DateFormatUtils.format(date, DateFormatTemplate.DATE_WITHOUT_YEAR)
                else -> DateFormatUtils.format(date, DateFormatTemplate.DATE_SPLIT_BY_POINTS_WITH_SHORT_YEAR)
            }

        override fun formatTime(time: Date): String =
            DateFormatUtils.format(time, DateFormatTemplate.ONLY_TIME)
    }

    /**
     * Для произвольного списка ячеек с временем.
     * Дата выводится для первой ячейки без предыдущей даты или если дата предыдущей ячейки отличается.
     */
    class DateTimeWithTodayCellsWithTime(context: Context) : ListDateFormatter() {

        private val now = Date()
        private val today = context.getString(R.string.design_date_today)

        override fun format(date: Date, previousDate: Date?, isFirst: Boolean): FormattedDateTime {
            val currentFormattedDate = when {
                // A first item with no previous date always shows its date; a non-first item with
                // no previous date falls to the last branch and gets an empty date.
                previousDate == null && isFirst -> formatDate(date)
                // This branch is only reached with a non-null `previousDate`, because the
                // null-and-first case is caught above, so the `!!` cannot fail here. For example,
                // with previous at 23:50 on one day and current at 00:10 the next day, the date is
                // shown.
                previousDate != null || isFirst ->
                    if (CalendarUtils.isSameDay(date, previousDate!!).not()) formatDate(date) else ""
                else -> ""
            }

            return FormattedDateTime(
                date = currentFormattedDate,
                time = formatTime(date)
            )
        }

        /**
         * Always fills both parts, whatever the neighbouring items are.
         */
        override fun format(date: Date) =
            FormattedDateTime(formatDate(date), formatTime(date))

        override fun formatDate(date: Date): String =
            when {
                date.isToday() -> today
                date.year == now.year -> DateFormatUtils.format(date, DateFormatTemplate.DATE_WITHOUT_YEAR)
                else -> DateFormatUtils.format(date, DateFormatTemplate.DATE_SPLIT_BY_POINTS_WITH_SHORT_YEAR)
            }

        override fun formatTime(time: Date): String =
            DateFormatUtils.format(time, DateFormatTemplate.ONLY_TIME)
    }

    /**
     * Вывод даты (если не сегодня), вывод времени ЧЧ:мм (если сегодня).
     */
    class DateWithMonth : ListDateFormatter() {

        private val now = Date()

        /**
         * Like `DateTimeWithToday`, except that dates outside the current year use the full dotted
         * template instead of the short-year one. The neighbour arguments are not used.
         */
        override fun format(date: Date, previousDate: Date?, isFirst: Boolean): FormattedDateTime {
            val currentFormattedDate = when {
                date.isToday() -> ""
                date.year == now.year -> DateFormatUtils.format(date, DateFormatTemplate.DATE_WITHOUT_YEAR)
                else -> DateFormatUtils.format(date, DateFormatTemplate.DATE_SPLIT_BY_POINTS)
            }
            val currentTime = when {
                date.isToday() -> DateFormatUtils.format(date, DateFormatTemplate.ONLY_TIME)
                else -> ""
            }

            return FormattedDateTime(
                date = currentFormattedDate,
                time = currentTime
            )
        }

        /**
         * Passing a null previous date changes nothing, because the three-argument form does not
         * read it.
         */
        override fun format(date: Date) = format(date, null)

        /**
         * Repeats the date branch of `format`, so today gives an empty string here and not a word.
         */
        override fun formatDate(date: Date): String =
            when {
                date.isToday() -> ""
                date.year == now.year -> DateFormatUtils.format(date, DateFormatTemplate.DATE_WITHOUT_YEAR)
                else -> DateFormatUtils.format(date, DateFormatTemplate.DATE_SPLIT_BY_POINTS)
            }

        /**
         * Yields a time only for today's dates and is empty otherwise, matching the time branch of
         * `format`.
         */
        override fun formatTime(time: Date): String =
            when {
                time.isToday() -> DateFormatUtils.format(time, DateFormatTemplate.ONLY_TIME)
                else -> ""
            }
    }

    /**
     * Дата форматируется по стандарту: день и короткое название месяца без точки,
     * год добавляется, если он не текущий.
     */
    class DateTimeWithTodayStandard(context: Context) : ListDateFormatter() {
        private val now = Date()
        private val today = context.getString(R.string.design_date_today)
        /**
         * Indexed by `Calendar.MONTH`, which is zero-based: a March date reads `months[2]`, so the
         * array needs at least twelve entries in calendar order.
         */
        private val months = context.resources.getStringArray(R.array.design_months_short_standard_without_dot)

        /**
         * Joins the day number and the month name from the array with a space, so the month text
         * comes from resources rather than from the date template.
         */
        private fun formatDayAndMonth(date: Date): String =
            "${DateFormatUtils.format(date, DateFormatTemplate.ONLY_DAY)} ${monthName(date)}"

        private fun monthName(date: Date): String = months[date.toCalendar().get(Calendar.MONTH)]

        private fun Calendar.year(): Int = get(Calendar.YEAR)

        override fun format(date: Date, previousDate: Date?, isFirst: Boolean): FormattedDateTime {
            val currentFormattedDate = when {
                // A null previous date always shows the date, whether or not the item is first.
                previousDate == null -> formatDate(date)
                CalendarUtils.isSameDay(date, previousDate).not() -> formatDate(date)
                else -> ""
            }

            return FormattedDateTime(
                date = currentFormattedDate,
                time = formatTime(date)
            )
        }

        override fun format(date: Date) =
            FormattedDateTime(formatDate(date), formatTime(date))

        override fun formatDate(date: Date): String =
            when {
                date.isToday() -> today
                // The year is compared through `Calendar` here rather than through `Date.year`. A
                // date outside the current year gets the year template appended after the day and
                // month.
                date.toCalendar().year() == now.toCalendar().year() -> formatDayAndMonth(date)
                else -> "${formatDayAndMonth(date)} ${DateFormatUtils.format(date, DateFormatTemplate.ONLY_YEAR)}"
            }

        override fun formatTime(time: Date): String =
            DateFormatUtils.format(time, DateFormatTemplate.ONLY_TIME)
    }

    /**
     * Выводит только дату, если она отличается от даты предшествующего элемента; время не выводится.
     */
    class DatesOnlyWithToday(context: Context) : ListDateFormatter() {

        private val now = Date()
        private val today = context.getString(R.string.design_date_today)

        /**
         * The date is blanked only for the same day as a non-null previous date. The time part is
         * empty in every case, because `formatTime` below returns an empty string.
         */
        override fun format(date: Date, previousDate: Date?, isFirst: Boolean): FormattedDateTime {
            val currentFormattedDate = when {
                previousDate != null && CalendarUtils.isSameDay(date, previousDate) -> ""
                else -> formatDate(date)
            }
            return FormattedDateTime(
                date = currentFormattedDate,
                time = formatTime(date)
            )
        }

        /**
         * The time part is empty here as well, so only the date part carries text.
         */
        override fun format(date: Date) =
            FormattedDateTime(formatDate(date), formatTime(date))

        override fun formatDate(date: Date): String =
            when {
                date.isToday() -> today
                date.year == now.year -> DateFormatUtils.format(date, DateFormatTemplate.DATE_WITHOUT_YEAR)
                else -> DateFormatUtils.format(date, DateFormatTemplate.DATE_SPLIT_BY_POINTS_WITH_SHORT_YEAR)
            }

        /**
         * Время для ячейки не требуется.
         */
        override fun formatTime(time: Date): String = ""
    }
}
