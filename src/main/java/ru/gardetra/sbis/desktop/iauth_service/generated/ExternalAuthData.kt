package ru.gardetra.sbis.desktop.iauth_service.generated

/**
 * Данные входа через внешний сервис.
 * @param provider - имя сервиса.
 * @param token - токен доступа сервиса.
 */
data class ExternalAuthData(
    val provider: String,
    val token: String
)
