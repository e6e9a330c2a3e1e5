/*
 * Maps string contact owner type codes to enum constants. fromValue resolves a raw string, and
 * TYPE_KEY holds the key name of that field.
 */
package ru.gardetra.sbis.notification.data.viewmodel.missedcall

import kotlin.jvm.JvmStatic

/**
 * Тип получателя уведомления.
 *
 */
enum class ContactOwnerType(val value: String) {
    /**
     * Юр.лицо
     */
    COMPANY("Company"),

    /**
     * ИП
     */
    ENTREPRENEUR("Entrepreneur"),

    /**
     * Физлицо
     */
    INDIVIDUAL("Individual"),

    /**
     * Сотрудник
     */
    EMPLOYEE("Employee"),

    /**
     * Кандидат
     */
    CANDIDATE("Candidate"),

    /**
     * Потенциальный контакт
     */
    POTENTIAL("Potential"),

    /**
     * Партнер
     */
    PARTNER("Partner");

    companion object {

        /**
         * Ключ поля типа получателя
         */
        const val TYPE_KEY = "contactOwnerType"

        @JvmStatic
        fun fromValue(value: String?): ContactOwnerType? {
            // Null and empty input return null before any scan.
            if (value.isNullOrEmpty()) {
                return null
            }
            // Matching is exact and case-sensitive, so "company" yields null, not COMPANY.
            for (type in values()) {
                if (type.value == value) {
                    return type
                }
            }
            return null
        }
    }
}
