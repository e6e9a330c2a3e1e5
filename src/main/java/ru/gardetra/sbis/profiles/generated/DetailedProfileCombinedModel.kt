package ru.gardetra.sbis.profiles.generated

/**
 * Подробный профиль лица.
 *
 * @property personContacts контакты лица (телефоны, почта)
 */
data class DetailedProfileCombinedModel(
    val personContacts: ArrayList<PersonContactModel>
)
