/*
 * Maps integer event codes to work-shift event kinds. fromValue falls back to EXPECTED for any
 * unknown code, such as 7.
 */
package ru.gardetra.sbis.notification.data.viewmodel.workshift

enum class WorkShiftEventType(val value: Int) {
    EXPECTED(0),
    ADDED(1),
    TRANSFERRED(2),
    REMOVED(3);

    companion object {
        @JvmStatic
        fun fromValue(value: Int): WorkShiftEventType = values().firstOrNull { it.value == value } ?: EXPECTED

        const val TYPE_KEY = "type"
    }
}
