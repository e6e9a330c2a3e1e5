/*
 * Maps integer codes to work-shift notification states. Unlike its sibling enums, fromValue
 * returns null for an unknown code.
 */
package ru.gardetra.sbis.notification.data.viewmodel.workshift

/**
 * Состояния для уведомления о рабочей смене.
 */
enum class WorkShiftState(val value: Int) {
    INFORMED(0), NO_PROCESSED(1);

    companion object {
        @JvmStatic
        fun fromValue(value: Int): WorkShiftState? = values().firstOrNull { it.value == value }

        const val STATE_KEY = "state"
    }
}
