package ru.gardetra.sbis.verification_decl.auth.auth_social.data

/**
 * Данные, полученные от внешнего сервиса при входе через него.
 *
 * @property provider сервис
 * @property token токен доступа
 */
data class SocialAuthData(
    val provider: SocialProvider,
    val token: String
)
