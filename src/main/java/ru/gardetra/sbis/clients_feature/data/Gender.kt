/*
 * Two values for the gender of a client who is a person.
 */
package ru.gardetra.sbis.clients_feature.data

/**
 * Пол клиента-физлица.
 */
enum class Gender {
    MALE,
    FEMALE
}
