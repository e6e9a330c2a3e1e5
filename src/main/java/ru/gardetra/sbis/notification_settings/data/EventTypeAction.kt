package ru.gardetra.sbis.notification_settings.data

import kotlin.jvm.JvmField

/**
 * Основная настройка: основное переключение, переключение видимости.
 *
 * @param eventId идентификатор основной настройки.
 * @param typeName внутреннее имя основной настройки.
 * @property eventId идентификатор основной настройки.
 * @property typeName внутреннее имя основной настройки.
 */
internal class EventTypeAction(
    @JvmField val eventId: Int,
    @JvmField val typeName: String
) : NotificationSettingsToggleAction() {
    /**
     * Bare id. For example, 7 gives "7", with no underscore, unlike the subtype form
     * "parent_child".
     */
    override val actionId: String
        get() = eventId.toString()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (this::class.java != other?.let { it::class.java }) return false
        if (!super.equals(other)) return false

        other as EventTypeAction

        if (eventId != other.eventId) return false
        // Name takes part in equality, so the same eventId with a different typeName counts as a
        // different action.
        if (typeName != other.typeName) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + eventId
        result = 31 * result + typeName.hashCode()
        return result
    }
}
