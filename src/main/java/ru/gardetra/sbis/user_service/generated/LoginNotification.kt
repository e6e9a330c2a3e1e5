package ru.gardetra.sbis.user_service.generated

/**
 * Способ подтверждения входа.
 */
enum class LoginNotification {
    NONE,
    SMS_AUTH,
    CLIENT_SMS_AUTH
}
