/*
 * Names two change kinds, Local and Server, as string constants; instances of the class hold no
 * state.
 */
package ru.gardetra.sbis.notices.generated

/** Типы изменений в событиях с оповещениями. */
class NotificationsEventsTypes {
    override fun toString(): String {
        var r = "NotificationsEventsTypes{"
        r += "}"
        return r
    }

    companion object {
        @JvmField val CHANGE_LOCAL = "Local"
        @JvmField val CHANGE_SERVER = "Server"
    }
}
