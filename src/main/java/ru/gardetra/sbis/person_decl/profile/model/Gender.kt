/*
 * Lists a person's sex, with UNKNOWN as a third value beside the two sexes.
 */
package ru.gardetra.sbis.person_decl.profile.model

/** Пол. */
enum class Gender {
    UNKNOWN,
    MALE,
    FEMALE
}
