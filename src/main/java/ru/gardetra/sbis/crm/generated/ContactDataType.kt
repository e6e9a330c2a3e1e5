/*
 * Kinds of contact data, used by ContactDataModel, SuggestContactDataModel and the contact type
 * lists of several filters.
 */
package ru.gardetra.sbis.crm.generated

/**
 * Вид контактных данных.
 */
enum class ContactDataType {
    PHONE,
    WORK_PHONE,
    HOME_PHONE,
    MOBILE_PHONE,
    FAX,
    EMAIL,
    SKYPE,
    ICQ,
    TELEGRAM,
    VIBER,
    WHATSAPP,
    VK,
    FACEBOOK,
    OK,
    LINKEDIN,
    TWITTER,
    INSTAGRAM,
    SITE,
    MOBILE_APP,
    SUPPORT_PHONE,
    SUPPORT_SALE_PHONE,
    EMAIL_NOTIFICATION,
    UNKNOWN
}
