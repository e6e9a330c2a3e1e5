/*
 * Builds the social-login view model from a router, a request delegate and the providers to offer.
 */
package ru.gardetra.sbis.verification_decl.auth.auth_social

import ru.gardetra.sbis.verification_decl.auth.auth_social.data.SocialProvider

/**
 * Создаёт [SocialViewModel] для экрана входа.
 */
interface SocialDelegateFactory {

    fun create(
        router: SocialAuthRouter,
        requestDelegate: SocialRequestDelegate,
        providers: List<SocialProvider>
    ): SocialViewModel
}
