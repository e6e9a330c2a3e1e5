/*
 * Maps integer codes to morning, day or evening shifts. fromValue returns DAY_SHIFT for any
 * unmatched code, such as 5 or -1.
 */
package ru.gardetra.sbis.notification.data.viewmodel.workshift

enum class WorkShiftScheduleType(val value: Int) {
    MORNING_SHIFT(0),
    DAY_SHIFT(1),
    EVENING_SHIFT(2);

    companion object {
        @JvmStatic
        fun fromValue(value: Int): WorkShiftScheduleType = values().firstOrNull { it.value == value } ?: DAY_SHIFT

        const val SCHEDULE_TYPE_KEY = "scheduleType"
    }
}
