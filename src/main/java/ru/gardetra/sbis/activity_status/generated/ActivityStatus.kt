package ru.gardetra.sbis.activity_status.generated

/**
 * Статус активности персоны в контроллере.
 */
enum class ActivityStatus {
    ONLINE_WORK,
    OFFLINE_WORK,
    ONLINE_HOME,
    OFFLINE_HOME,
    UNKNOWN
}
