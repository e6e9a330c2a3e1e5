package ru.gardetra.sbis.common.util.dateperiod

/**
 * Вид периода [DatePeriod] по его границам.
 */
enum class PeriodType {
    /** Один календарный день. */
    DAY,

    /** Один календарный месяц целиком. */
    MONTH,

    /** Один календарный год целиком. */
    YEAR,

    /** Произвольный период. */
    UNDEFINED
}
