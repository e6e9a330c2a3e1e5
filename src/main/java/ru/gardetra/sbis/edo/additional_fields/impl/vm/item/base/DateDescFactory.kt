package ru.gardetra.sbis.edo.additional_fields.impl.vm.item.base

import java.util.Date

import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.common.util.date.DateFormatUtils

const val WIDE_SPACE_PLACEHOLDER: Char = '\u2007'

/**
 * Построить текст отображения значения вида даты.
 *
 * @param date          значение даты.
 * @param dateFormat    формат для отображения даты.
 *
 * @return описание значения даты.
 */
fun desc(date: Date?, dateFormat: String?): String {
    // Uppercase D, lowercase m and uppercase Y would mean day-of-year, minutes and week-year in
    // date patterns, so they are remapped.
    val format = dateFormat
        ?.replace('D', 'd')
        ?.replace('m', 'M')
        ?.replace('Y', 'y')
        ?: DateFormatTemplate.DATE_SPLIT_BY_POINTS_WITH_SHORT_YEAR.template
    // Without a date, each letter of the pattern becomes a digit-wide space, so "dd.MM.yy" keeps
    // its width and dots.
    return if (date != null) DateFormatUtils.format(date, format) else format.replace("\\w".toRegex(), WIDE_SPACE_PLACEHOLDER.toString())
}
