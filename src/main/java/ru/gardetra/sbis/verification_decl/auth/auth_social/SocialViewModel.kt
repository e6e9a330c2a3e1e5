package ru.gardetra.sbis.verification_decl.auth.auth_social

import android.os.Bundle

/**
 * Часть view model экрана входа, которая ведёт вход через соцсети.
 */
interface SocialViewModel {

    /** Результат экрана или приложения соцсети. */
    fun onSocialResult(result: Bundle)

    /** Освободить ресурсы. */
    fun clearResources()
}
