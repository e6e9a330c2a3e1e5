/*
 * Gender of a person client, nullable in ClientBaseModel and ClientPersonInfo.
 */
package ru.gardetra.sbis.crm.generated

/**
 * Пол клиента-физлица.
 */
enum class GenderType {
    MALE,
    FEMALE
}
