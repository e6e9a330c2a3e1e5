package ru.gardetra.sbis.auth_settings.loginsettings.feature.domain.datastructures

/**
 * Вид контакта для входа.
 */
enum class LoginContactType {
    MOBILE_PHONE,
    EMAIL
}
