package ru.gardetra.sbis.clients_common

import ru.gardetra.sbis.clients_feature.data.ContactType
import ru.gardetra.sbis.clients_feature.data.SuggestContact

/**
 * Возможные типы телефонов
 */
internal val PHONE_CONTACT_TYPES = linkedSetOf(
    ContactType.PHONE,
    ContactType.MOBILE_PHONE,
    ContactType.WORK_PHONE,
    ContactType.HOME_PHONE
)

/**
 * Возможные типы телефонов без дополнительных
 */
internal val PHONE_CONTACT_TYPE = linkedSetOf(
    ContactType.PHONE
)

/**
 * Принадлежит ли тип номеру телефона
 * @return результат проверки
 */
internal fun ContactType.isPhone(): Boolean = PHONE_CONTACT_TYPES.contains(this)

/**
 * Является ли [SuggestContact] телефоном
 * @return результат проверки
 */
internal val SuggestContact.isPhoneNumber: Boolean get() = type?.isPhone() ?: false
