package ru.gardetra.sbis.common.util.date

import android.content.Context
import ru.gardetra.sbis.common.util.dateperiod.FormatPart
import ru.gardetra.sbis.common.util.dateperiod.getChangedFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Форматирование дат для показа пользователю, в часовом поясе и языке устройства.
 */
class DateFormatUtils {

    companion object {

        /** Дата по шаблону. */
        @JvmStatic
        fun format(date: Date, template: DateFormatTemplate): String = format(date, template.template)

        /** Дата по шаблону в локали [locale]. */
        @JvmStatic
        fun format(date: Date, template: DateFormatTemplate, locale: Locale): String =
            SimpleDateFormat(template.template, locale).format(date)

        /** Дата по шаблону [SimpleDateFormat]. */
        @JvmStatic
        fun format(date: Date, pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(date)

        /** Только время. */
        @JvmStatic
        fun formatDateOnlyTime(date: Date): String = format(date, DateFormatTemplate.ONLY_TIME)

        /** Дата текущего года - по [withoutYear], иначе - по [withYear]. */
        @JvmStatic
        fun formatDateDependingOnYear(date: Date, withoutYear: DateFormatTemplate, withYear: DateFormatTemplate): String =
            format(date, if (BaseDateUtils.isThisYear(date)) withoutYear else withYear)

        /** То же, что [formatDateDependingOnYear], с частями шаблона, заменёнными на [parts]. */
        @JvmStatic
        fun formatDateWithCustomPartDependingOnYear(
            date: Date,
            withoutYear: DateFormatTemplate,
            withYear: DateFormatTemplate,
            vararg parts: FormatPart
        ): String = format(
            date,
            getChangedFormat(if (BaseDateUtils.isThisYear(date)) withoutYear else withYear, *parts)
        )

        /** Сегодняшняя дата - только время, иначе - как [formatDateDependingOnYear]. */
        @JvmStatic
        fun formatDateOrTimeWithTodayOnlyTime(date: Date, withoutYear: DateFormatTemplate, withYear: DateFormatTemplate): String =
            if (BaseDateUtils.isToday(date)) formatDateOnlyTime(date) else formatDateDependingOnYear(date, withoutYear, withYear)

        /** Срок [timeMillis] датой; null - если срок уже прошёл. */
        @JvmStatic
        fun formatDateAsTerm(context: Context, timeMillis: Long): String? =
            if (timeMillis < System.currentTimeMillis()) null else format(Date(timeMillis), DateFormatTemplate.DATE_SPLIT_BY_POINTS)

        /** Сегодняшняя дата - только время, иначе - дата (с временем, если [withTime]). */
        @JvmStatic
        fun formatDateOrTimeWithPrefix(context: Context, date: Date, withTime: Boolean): String = when {
            BaseDateUtils.isToday(date) -> formatDateOnlyTime(date)
            withTime -> format(date, DateFormatTemplate.DATE_SPLIT_BY_POINTS_WITH_TIME_SHORT_YEAR)
            else -> format(date, DateFormatTemplate.DATE_SPLIT_BY_POINTS_WITH_SHORT_YEAR)
        }
    }
}
