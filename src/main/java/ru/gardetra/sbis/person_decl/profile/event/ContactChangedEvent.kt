package ru.gardetra.sbis.person_decl.profile.event

import ru.gardetra.sbis.person_decl.profile.model.ProfileContactType

/**
 * Контакт профиля изменился.
 *
 * @property contactType вид контакта
 * @property eventType что произошло
 */
data class ContactChangedEvent(
    val contactType: ProfileContactType,
    val eventType: EventType
) {

    /** Что произошло с контактом. */
    enum class EventType {
        ADD,
        EDIT,
        DELETE
    }
}
