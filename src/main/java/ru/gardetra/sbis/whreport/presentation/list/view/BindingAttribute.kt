package ru.gardetra.sbis.whreport.presentation.list.view

import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.format.DateUtils
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.databinding.BindingAdapter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale
import ru.gardetra.sbis.common.util.dateperiod.DatePeriod
import ru.gardetra.sbis.common.util.dateperiod.PeriodType
import ru.gardetra.sbis.commonstorekeeper.presentation.util.TextFormatUtils
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.utils.CalendarUtils
import ru.gardetra.sbis.whreport.data.WhReport
import ru.gardetra.sbis.whreport.presentation.list.viewmodel.ReportPeriodVm

@BindingAdapter("period_date")
internal fun TextView.periodText(datePeriod: DatePeriod) {
    val dataFrom = GregorianCalendar().apply { time = datePeriod.from }
    val dataTo = GregorianCalendar().apply { time = datePeriod.to }

    // Types other than MONTH, YEAR and DAY show both ends of the range as dd.MM.yy - dd.MM.yy.
    // dataTo is used only there.
    text = when (datePeriod.type) {
        PeriodType.MONTH -> {
            // Отображается название месяца, если год не текущий, то отображаем ещё и год
            // В остальных случаях отрисовываем день, месяц или год
            val context = context
            var month = dataFrom.standaloneMonthName(context, true)
            if (!isCurrentYear(dataFrom)) {
                // A month outside the current year gets an apostrophe and a two-digit year
                // appended, so a year ending in 21 adds "'21".
                month += "'${SimpleDateFormat("yy", Locale.getDefault()).format(datePeriod.from)}"
            }
            month
        }
        PeriodType.YEAR -> dataFrom.formatYear()
        PeriodType.DAY -> dataFrom.formatDayMonthYear()
        else -> String.format(Locale.getDefault(), "%1\$td.%1\$tm.%1\$ty - %2\$td.%2\$tm.%2\$ty", dataFrom, dataTo)
    }
}



/**
 * Возвращает название месяца в именительном падеже.
 *
 * @param context              локальный контекст
 * @param firstLetterUppercase обозначает что первая буква должна быть в верхнем регистре.
 * @return название месяца.
 */
@SuppressLint("DefaultLocale")
@Suppress("SameParameterValue")
fun Calendar.standaloneMonthName(context: Context, firstLetterUppercase: Boolean = false): String {
    var name = DateUtils.formatDateTime(
        context,
        timeInMillis,
        DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_NO_MONTH_DAY or DateUtils.FORMAT_NO_YEAR
    )
    if (firstLetterUppercase) {
        name = name.capitalize()
    }
    return name
}

/**
 * Проверяет, текущий ли это год.
 *
 * @param calendar проверяемый календарь.
 * @return true если год текущий.
 */
private fun isCurrentYear(calendar: Calendar): Boolean {
    // Compares with the year at call time, so the same period can gain or lose the year suffix
    // after the year changes.
    val currentCalendar = GregorianCalendar()
    val currentYear = currentCalendar[Calendar.YEAR]
    return calendar[Calendar.YEAR] == currentYear
}

/**
 * Возвращает строку с датой в формате день месяц год.
 *
 * @return строка с датой в формате день месяц год.
 */
private fun Calendar.formatDayMonthYear(): String {
    return String.format(Locale.getDefault(), "%1\$td.%1\$tm.%1\$ty", this)
}



/**
 * Возвращает строку с датой в формате день месяц с краткой аббревиатурой дня недели.
 * Дни недели с пн по пт - чёрные, суб и вс - красные.
 *
 * @return строка с датой в формате день месяц с краткой аббревиатурой дня недели.
 */
private fun Calendar.formatDayMonthWithWeekday(context: Context): SpannableStringBuilder {
    val date = String.format(Locale.getDefault(), "%1\$td.%1\$tm", this)
    // DAY_OF_WEEK runs Sunday=1 to Saturday=7. Subtracting 1 and mapping Sunday's 0 to 7 gives
    // Monday=1 to Sunday=7, so 6 and 7 are the weekend.
    val dayOfWeek = get(Calendar.DAY_OF_WEEK).minus(1).let {
        if (it != 0) it else 7
    }
    val weekDay = CalendarUtils.getDayOfWeekShortName(context, dayOfWeek).lowercase(Locale.getDefault())
    val builder = SpannableStringBuilder("$date $weekDay")

    val weekDayColorRes = if (dayOfWeek > 5) {
        // The error color gets alpha (255 * 0.34).toInt() = 86.
        ColorUtils.setAlphaComponent(
            ContextCompat.getColor(context, R.color.text_color_error),
            (255 * 0.34f).toInt()
        )
    } else {
        ContextCompat.getColor(context, R.color.text_color_black_3)
    }

    val weekDayColor = ForegroundColorSpan(weekDayColorRes)
    // The span starts right after the date, so it covers the space and the weekday. Exclusive
    // bounds keep text added at either edge uncolored.
    builder.setSpan(weekDayColor, date.length, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

    return builder
}

/**
 * Форматирует год по локали по умолчанию.
 *
 * @return строка c годом.
 */
private fun Calendar.formatYear(): String {
    return String.format(Locale.getDefault(), "%1\$tY", this)
}

/**
 * Устанавливает в календаре первый день месяца.
 *
 * @return этот же календарь.
 */
fun Calendar.firstDayOfMonth(): Calendar {
    set(Calendar.DAY_OF_MONTH, getActualMinimum(Calendar.DAY_OF_MONTH))
    return this
}

/**
 * Устанавливает в календаре последний день месяца.
 *
 * @return этот же календарь.
 */
fun Calendar.lastDayOfMonth(): Calendar {
    set(Calendar.DAY_OF_MONTH, getActualMaximum(Calendar.DAY_OF_MONTH))
    return this
}

/**
 * This shares the name periodText with the adapter above and is told apart by attribute name and
 * parameter type.
 */
@BindingAdapter("periodType")
fun TextView.periodText(periodVm: ReportPeriodVm) {
    text = nomenclaturePeriodText(context, periodVm)
}

/**
 * Форматирует в строку дату периода, соответствующую типу периода.
 *
 * @return время формата в зависимости от периода.
 */
fun nomenclaturePeriodText(context: Context, periodVm: ReportPeriodVm): CharSequence {
    val calendar = GregorianCalendar()
    calendar.time = periodVm.dateTimeFirstReport
    // For a specific month, the first report day is shown with its weekday. Otherwise only the
    // capitalized month name is shown.
    return if (periodVm.specificMonth) {
        calendar.formatDayMonthWithWeekday(context)
    } else {
        calendar.standaloneMonthName(context, true)
    }
}

@BindingAdapter("reportBalance")
fun TextView.reportBalanceText(rest: Float?) {
    // A null balance shows empty text in the normal color. Only values strictly below zero get the
    // error color, and zero does not.
    text = rest?.let { TextFormatUtils.formattingCountInList(it) }.orEmpty()
    setTextColor(
        ContextCompat.getColor(
            context,
            if (rest != null && rest < 0f) {
                R.color.text_color_error
            } else {
                R.color.palette_color_black1
            }
        )
    )
}

@BindingAdapter("reportDescription")
fun TextView.reportDescription(report: WhReport) {
    // The warehouse name goes here only when face1 is present and the title isn't already the
    // warehouse. This keeps the description from repeating the title.
    text = if (report.face1 != null && !report.showWh) {
        report.whName
    } else {
        report.docType
    }
}

@BindingAdapter("reportTitle")
fun TextView.reportTitle(report: WhReport) {
    val title = if (report.showWh) {
        report.whName
    } else {
        report.face1 ?: report.whName
    }

    text = title
}

@BindingAdapter("reportPeriodRemains")
fun TextView.reportPeriodRemains(periodRemains: String) {
    val remainingColor = when {
        // Negativity is read from a leading minus in the already formatted text. isNotBlank stops
        // index 0 from being read on an empty string.
        periodRemains.isNotBlank() && periodRemains[0] == '-' -> R.color.text_color_error
        else -> R.color.palette_color_black1
    }
    text = periodRemains
    setTextColor(ContextCompat.getColor(context, remainingColor))
}
