package ru.gardetra.sbis.profiles.generated

import java.util.UUID

/**
 * Контакт лица.
 *
 * @property uuid идентификатор контакта
 * @property type вид контакта
 * @property info значение (номер, адрес)
 * @property verified контакт подтверждён
 */
data class PersonContactModel(
    val uuid: UUID,
    val type: PersonContactType,
    val info: String,
    val verified: Boolean
)
