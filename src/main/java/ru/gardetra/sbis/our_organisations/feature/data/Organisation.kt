package ru.gardetra.sbis.our_organisations.feature.data

/**
 * Наша организация.
 *
 * @property originalId идентификатор организации
 * @property name название
 */
data class Organisation(
    val originalId: Int,
    val name: String?
)
