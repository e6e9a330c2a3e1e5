/*
 * Names nine places an update of the application can come from.
 */
package ru.gardetra.sbis.version_checker_decl.data

/** Откуда можно обновить приложение. */
enum class UpdateSource {
    SBIS_MARKET,
    SBIS_ONLINE,
    GOOGLE_PLAY_STORE,
    GALAXY_STORE,
    APP_GALLERY,
    GET_APPS,
    RU_STORE,
    NASH_STORE,
    SUNMI_STORE
}
