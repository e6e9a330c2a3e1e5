package ru.gardetra.sbis.verification_decl.auth.auth_social

import android.content.Intent

/**
 * Навигация входа через соцсети.
 */
interface SocialAuthRouter {

    fun closeSocialAuthFragment()

    fun openSocialAuthActivity(intent: Intent)

    /** Открыть экран входа через провайдера с порядковым номером [providerIndex] в [data.SocialProvider]. */
    fun openSocialAuthFragment(providerIndex: Int)

    fun showInternetConnectionError()

    fun showSocialMediaError()
}
