/*
 * Adapts the authentication procedure to the request-code module's delegate contract for phone
 * entry. The first request and a repeat both send a phone validation code, the entered code goes
 * to phone-validation login, and the user agreement step runs login with confirmation. A confirmed
 * code then triggers enter, while social data is ignored and completes at once.
 */
package ru.gardetra.sbis.login.entry.presentation.phonefilling

import io.reactivex.Completable
import javax.inject.Inject
import ru.gardetra.sbis.auth_request_code.code.RequestDelegate
import ru.gardetra.sbis.login.common.utils.FragmentScope
import ru.gardetra.sbis.login.entry.domain.AuthenticationProcedure
import ru.gardetra.sbis.verification_decl.auth.auth_social.data.SocialAuthData

/**
 * Делегат для управления заполнения телефона.
 *
 * @property authProcedure управления процедурой авторизации.
 */
@FragmentScope
class PhoneFillingDelegate @Inject constructor(
    private val authProcedure: AuthenticationProcedure
) : RequestDelegate {

    override fun sendSocialData(authData: SocialAuthData): Completable {
        return Completable.complete()
    }

    /**
     * A repeat goes through requestCodeFirst, so both requests reach the same send call.
     */
    override fun repeatRequestCode(recipient: String): Completable {
        return requestCodeFirst(recipient)
    }

    override fun requestCodeFirst(recipient: String): Completable {
        return authProcedure.sendPhoneValidationCode(recipient)
    }

    override fun sendCode(code: String): Completable {
        return authProcedure.loginWithPhoneValidation(code)
    }

    override fun userAgreement(): Completable {
        return authProcedure.loginWithConfirmation()
    }

    override fun onCodeConfirmed() {
        authProcedure.enter()
    }
}
