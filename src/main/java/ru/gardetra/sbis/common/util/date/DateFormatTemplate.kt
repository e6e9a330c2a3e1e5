/*
 * Names SimpleDateFormat patterns; DateFormatUtils.format formats a date with one of these in the
 * device locale, and getChangedFormat can replace a letter group of a pattern with fixed text.
 */
package ru.gardetra.sbis.common.util.date

/**
 * Шаблоны [java.text.SimpleDateFormat] для показа дат.
 *
 * @property template шаблон форматирования
 */
enum class DateFormatTemplate(val template: String) {
    ONLY_TIME("HH:mm"),
    ONLY_DAY("d"),
    ONLY_YEAR("yyyy"),
    DATE_SPLIT_BY_POINTS("dd.MM.yyyy"),
    DATE_SPLIT_BY_POINTS_WITH_SHORT_YEAR("dd.MM.yy"),
    DATE_SPLIT_BY_POINTS_WITH_TIME("dd.MM.yyyy HH:mm"),
    DATE_SPLIT_BY_POINTS_WITH_TIME_SHORT_YEAR("dd.MM.yy HH:mm"),
    DATE_WITHOUT_YEAR("dd.MM"),
    DATE_WITH_TIME_WITHOUR_YEAR("dd.MM HH:mm"),
    DAY_WITH_MONTH("d MMMM"),
    DAY_WITH_SHORT_MONTH("d MMM"),
    WITHOUT_YEAR("d MMM HH:mm"),
    WITHOUT_YEAR_SPLIT_BY_COMMA("d MMM, HH:mm"),
    WITH_YEAR_SPLIT_BY_COMMA("d MMM yyyy, HH:mm"),
    /**
     * Same pattern as WITHOUT_YEAR, so both give identical output.
     */
    STANDARD_DAY_MONTH_TIME("d MMM HH:mm"),
    STANDARD_DAY_MONTH_YEAR("d MMM yyyy"),
    /**
     * Same pattern as DATE_SPLIT_BY_POINTS_WITH_TIME.
     */
    STANDARD_DAY_NUMBER_MONTH_YEAR_TIME("dd.MM.yyyy HH:mm"),
    DATE_WITH_FULL_MONTH_AND_TIME_SHORT_DAY("d MMMM, HH:mm")
}
