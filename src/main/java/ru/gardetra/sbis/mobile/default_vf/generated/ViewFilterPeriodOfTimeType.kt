package ru.gardetra.sbis.mobile.default_vf.generated

/**
 * Тип периода времени
 *
 */
enum class ViewFilterPeriodOfTimeType {
    /**
     * DATE_ONLY is the type the no-argument ViewFilterPeriodOfTime constructor picks.
     */
    DATE_ONLY,
    ALL
}
