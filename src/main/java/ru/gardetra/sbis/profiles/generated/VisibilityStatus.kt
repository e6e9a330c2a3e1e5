package ru.gardetra.sbis.profiles.generated

/** Кому виден контакт или данные профиля. */
enum class VisibilityStatus {
    NONE,
    FOR_COLLEAGUES,
    FOR_ALL
}
