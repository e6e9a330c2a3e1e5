package ru.gardetra.sbis.common.util.date

import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Разбор дат, приходящих строкой.
 */
object DateParseUtils {

    private val longFraction = Regex("(\\.\\d{3})\\d+")
    private val shortFraction = Regex("(:\\d{2}\\.)(\\d{1,2})(?!\\d)")

    /**
     * Дата из строки по первому подошедшему шаблону из [templates]; null - если не подошёл ни один.
     * Доли секунды точнее миллисекунд отбрасываются.
     */
    @JvmStatic
    fun parseDate(value: String, vararg templates: DateParseTemplate): Date? {
        val text = shortFraction.replace(longFraction.replaceFirst(value.trim(), "$1")) {
            it.groupValues[1] + it.groupValues[2].padEnd(3, '0')
        }
        for (template in templates) {
            val format = SimpleDateFormat(template.template, Locale.US).apply { isLenient = false }
            val position = ParsePosition(0)
            val date = format.parse(text, position)
            if (date != null && position.index == text.length) return date
        }
        return null
    }
}
