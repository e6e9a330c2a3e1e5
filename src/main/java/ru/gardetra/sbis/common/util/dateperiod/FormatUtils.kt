package ru.gardetra.sbis.common.util.dateperiod

import ru.gardetra.sbis.common.R
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Шаблон [template], в котором каждая группа метки [FormatPart.mask] заменена текстом [FormatPart.name].
 * Текст в кавычках шаблона не меняется.
 */
fun getChangedFormat(template: DateFormatTemplate, vararg parts: FormatPart): String {
    val pattern = template.template
    val result = StringBuilder()
    var quoted = false
    var i = 0
    while (i < pattern.length) {
        val c = pattern[i]
        val part = parts.firstOrNull { it.mask == c }.takeIf { !quoted }
        if (c == '\'') quoted = !quoted
        if (part == null) {
            result.append(c)
            i++
            continue
        }
        while (i < pattern.length && pattern[i] == c) i++
        result.append('\'').append(part.name.replace("'", "''")).append('\'')
    }
    return result.toString()
}

/**
 * Краткое название месяца даты в родительном падеже ("февр."): из ресурсов, а без них - из русской локали.
 */
fun formatMonthShortGenitive(date: Date, resourceProvider: ResourceProvider?): String =
    resourceProvider?.mContext?.resources?.getStringArray(R.array.common_months_short_with_dot)
        ?.get(date.toCalendar()[java.util.Calendar.MONTH])
        ?: SimpleDateFormat("MMM", Locale("ru")).format(date)
