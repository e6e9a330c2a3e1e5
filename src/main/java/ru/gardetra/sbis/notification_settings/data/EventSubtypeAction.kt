package ru.gardetra.sbis.notification_settings.data

import kotlin.jvm.JvmField

/**
 * Переключение дочерней настройки.
 *
 * @param mainEventId идентификатор основной настройки, являющейся для подтипа родительской.
 * @param eventId идентификатор подтипа.
 * @property mainEventId идентификатор основной настройки, являющейся для подтипа родительской.
 * @property eventId идентификатор подтипа.
 */
internal class EventSubtypeAction(
    @JvmField val mainEventId: Int,
    @JvmField val eventId: Int
) : NotificationSettingsToggleAction() {
    /**
     * Parent and subtype ids joined by an underscore. For example, mainEventId 5 and eventId 12
     * give "5_12", which differs from a main setting's plain "5".
     */
    override val actionId: String
        get() = "${mainEventId}_$eventId"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class match, so an EventTypeAction never equals a subtype action.
        if (this::class.java != other?.let { it::class.java }) return false
        if (!super.equals(other)) return false

        other as EventSubtypeAction

        if (mainEventId != other.mainEventId) return false
        if (eventId != other.eventId) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds in both ids, the same fields equals checks.
        var result = super.hashCode()
        result = 31 * result + mainEventId
        result = 31 * result + eventId
        return result
    }
}
