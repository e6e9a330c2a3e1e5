package ru.gardetra.sbis.crm.generated

/**
 * Поле контакта, в котором найден текст поиска.
 */
enum class ContactDataField {
    COMMENT,
    VALUE
}
