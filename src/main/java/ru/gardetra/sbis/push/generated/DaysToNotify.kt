package ru.gardetra.sbis.push.generated

/**
 * В какие дни присылать уведомления.
 */
enum class DaysToNotify {
    /** По рабочим дням */
    WORK_DAYS,
    /** В выходные */
    WEEK_DAYS,
    /** В любые дни */
    ANY_DAYS
}
