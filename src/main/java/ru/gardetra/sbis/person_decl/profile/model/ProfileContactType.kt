/*
 * Lists the kinds of contact a profile entry can hold, as used by ProfileContact and
 * ContactChangedEvent.
 */
package ru.gardetra.sbis.person_decl.profile.model

/** Вид контакта в профиле. */
enum class ProfileContactType {
    PHONE,
    MOBILE_PHONE,
    WORK_PHONE,
    INTERNAL_WORK_PHONE,
    HOME_PHONE,
    EMAIL,
    SKYPE,
    TELEGRAM,
    ICQ,
    OTHER
}
