package ru.gardetra.sbis.person_decl.profile.model

/** Статус активности сотрудника. Порядок значений совпадает с его отображением в дизайне. */
enum class ActivityStatus : IActivityStatus {
    ONLINE_WORK,
    OFFLINE_WORK,
    ONLINE_HOME,
    OFFLINE_HOME,
    UNKNOWN
}
