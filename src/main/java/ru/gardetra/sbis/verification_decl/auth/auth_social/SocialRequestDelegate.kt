package ru.gardetra.sbis.verification_decl.auth.auth_social

import ru.gardetra.sbis.verification_decl.auth.auth_social.data.SocialAuthData

/**
 * Отправляет данные входа через соцсеть.
 */
interface SocialRequestDelegate {

    fun sendDataAction(data: SocialAuthData)

    /** Освободить ресурсы. */
    fun clear()
}
