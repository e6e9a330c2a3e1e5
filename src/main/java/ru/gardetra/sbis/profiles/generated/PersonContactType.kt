/*
 * The kinds of contact that a PersonContactModel carries and that the contact-editing calls take.
 */
package ru.gardetra.sbis.profiles.generated

/** Тип контакта персоны. */
enum class PersonContactType {
    OTHER,
    PHONE,
    WORK_PHONE,
    MOBILE_PHONE,
    HOME_PHONE,
    EMAIL,
    SKYPE,
    ICQ,
    TELEGRAM
}
