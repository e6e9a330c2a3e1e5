package ru.gardetra.sbis.person_decl.profile.model

import java.util.UUID

/**
 * Контакт в профиле сотрудника.
 *
 * @property uuid идентификатор контакта
 * @property personUUID сотрудник
 * @property visibility кому виден контакт
 * @property type вид контакта
 * @property info значение (телефон, почта, ...)
 * @property verified контакт подтверждён
 * @property editable контакт можно менять
 * @property personal личный контакт
 * @property boundMessengers мессенджеры, привязанные к контакту
 */
data class ProfileContact(
    val uuid: UUID?,
    val personUUID: UUID?,
    val visibility: VisibilityStatus,
    val type: ProfileContactType,
    var info: CharSequence,
    val verified: Boolean,
    var editable: Boolean,
    val personal: Boolean,
    val boundMessengers: List<String> = emptyList()
)
