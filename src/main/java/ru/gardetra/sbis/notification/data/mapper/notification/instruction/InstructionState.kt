/*
 * Maps the integer signing state stored under the state key to UNKNOWN, SIGNED or NOT_SIGNED, and
 * returns null for any other value.
 */
package ru.gardetra.sbis.notification.data.mapper.notification.instruction

internal enum class InstructionState(val value: Int) {
    UNKNOWN(0),
    SIGNED(1),
    NOT_SIGNED(2);

    companion object {

        internal const val CACHE_KEY = "state"

        @JvmStatic
        fun fromInt(value: Int): InstructionState? = values().firstOrNull { it.value == value }

    }
}
