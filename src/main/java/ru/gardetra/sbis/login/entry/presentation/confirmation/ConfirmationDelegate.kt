/*
 * Adapts AuthenticationProcedure to the RequestDelegate contract for code confirmation. Requesting
 * or resending a code sends a phone validation code, and submitting a code logs in with phone
 * validation. Accepting the agreement logs in with confirmation. Social data completes
 * immediately, and a confirmed code enters the app through the router.
 */
package ru.gardetra.sbis.login.entry.presentation.confirmation

import io.reactivex.Completable
import ru.gardetra.sbis.auth_request_code.code.RequestDelegate
import ru.gardetra.sbis.login.entry.domain.AuthenticationProcedure
import ru.gardetra.sbis.verification_decl.auth.auth_social.data.SocialAuthData

/**
 * Подтверждение входа кодом: код уже отправлен получателю, введённый код завершает вход.
 */
class ConfirmationDelegate(private val procedure: AuthenticationProcedure) : RequestDelegate {

    /**
     * Calls loginWithConfirmation, whose result is reduced to completion or error.
     */
    override fun userAgreement(): Completable = procedure.loginWithConfirmation()

    override fun requestCodeFirst(recipient: String): Completable = procedure.sendPhoneValidationCode(recipient)

    /**
     * A resend issues exactly the same request as the first send.
     */
    override fun repeatRequestCode(recipient: String): Completable = requestCodeFirst(recipient)

    override fun sendCode(code: String): Completable = procedure.loginWithPhoneValidation(code)

    /**
     * Completes at once, without calling the procedure.
     */
    override fun sendSocialData(socialAuthData: SocialAuthData): Completable = Completable.complete()

    /**
     * Delegates to procedure.enter, which calls router.enter.
     */
    override fun onCodeConfirmed() = procedure.enter()
}
