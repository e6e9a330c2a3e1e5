package ru.gardetra.sbis.docflow.generated

/**
 * Период отбора документов по дате.
 */
enum class DatePeriod {
    /** Произвольный период: границы в dateFrom и dateTo */
    PERIOD
}
