package ru.gardetra.sbis.our_organisations.data

/**
 * Вид ячейки организации в списке.
 */
enum class OurOrgItemType {
    /** Название. */
    SIMPLE,

    /** Название и город. */
    COMPLEX
}
