package ru.gardetra.sbis.person_decl.profile.model

/** Кому видны данные профиля. */
enum class VisibilityStatus {
    NONE,
    FOR_COLLEAGUES,
    FOR_ALL
}
