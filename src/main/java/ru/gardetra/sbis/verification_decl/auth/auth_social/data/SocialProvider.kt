package ru.gardetra.sbis.verification_decl.auth.auth_social.data

/**
 * Способ входа через внешний сервис. Порядковые номера передаются между экранами.
 */
enum class SocialProvider {
    ESIA,
    VK,
    YANDEX,
    GOOGLE,
    APPLE,
    MORE_BUTTON
}
