/*
 * Person parcels store the ordinal, so the order of these constants is fixed.
 */
package ru.gardetra.sbis.profiles.generated

/** Пол персоны. */
enum class Gender {
    UNKNOWN,
    MALE,
    FEMALE
}
