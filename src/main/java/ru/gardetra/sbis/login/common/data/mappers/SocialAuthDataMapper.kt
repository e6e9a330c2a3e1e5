/*
 * Builds ExternalAuthData from SocialAuthData by passing the provider's name and the token through
 * unchanged.
 */
package ru.gardetra.sbis.login.common.data.mappers

import javax.inject.Inject
import ru.gardetra.sbis.desktop.iauth_service.generated.ExternalAuthData
import ru.gardetra.sbis.verification_decl.auth.auth_social.data.SocialAuthData

/**
 * Данные входа через соцсеть в форме сервиса авторизации.
 */
class SocialAuthDataMapper @Inject constructor() {

    fun convert(data: SocialAuthData): ExternalAuthData = ExternalAuthData(data.provider.name, data.token)
}
