/*
 * Drives password recovery: it turns the entered phone or login into navigation and, as the
 * RequestDelegate of the code screen, forwards code requests and code checks to
 * PasswordRecoveryRepository. After the code is confirmed it opens the new-password screen, and
 * changePassword then passes the new password to the repository.
 */
package ru.gardetra.sbis.login.recovery.domain

import androidx.lifecycle.ViewModel
import io.reactivex.Completable
import ru.gardetra.sbis.auth_request_code.code.RequestDelegate
import ru.gardetra.sbis.login.R
import ru.gardetra.sbis.login.common.data.repository.validation.ValidationRepository
import ru.gardetra.sbis.login.host.HostRouter
import ru.gardetra.sbis.login.recovery.data.PasswordRecoveryRepository
import ru.gardetra.sbis.verification_decl.auth.auth_social.data.SocialAuthData

/**
 * Процедура восстановления пароля: код получателю, проверка кода, новый пароль. Живёт, пока жив
 * хост авторизации.
 */
class RecoveryProcedure(
    private val router: HostRouter,
    private val repository: PasswordRecoveryRepository,
    private val validationRepository: ValidationRepository
) : ViewModel(), RequestDelegate {

    /** Введённые телефон или логин: способ восстановления. */
    fun startRecovery(phoneOrLogin: String?) {
        // Input that the validation repository recognises as a phone or an email goes to the list
        // of recovery ways; anything else goes to the source-data input screen with the raw text
        // passed on.
        if (validationRepository.isPhone(phoneOrLogin) || validationRepository.isEmail(phoneOrLogin)) {
            router.showAvailableRecoveryWays()
        } else {
            router.showRecoverySourceDataInput(phoneOrLogin)
        }
    }

    /**
     * Recovery has no agreement step, so this completes immediately without doing any work.
     */
    override fun userAgreement(): Completable = Completable.complete()

    /**
     * First and repeated requests use the same repository call, so a resend behaves exactly like
     * the first request.
     */
    override fun requestCodeFirst(recipient: String): Completable = repository.requestCode(recipient)

    override fun repeatRequestCode(recipient: String): Completable = repository.requestCode(recipient)

    override fun sendCode(code: String): Completable = repository.sendCode(code)

    /**
     * Social data plays no part in recovery; it is ignored and the Completable completes at once.
     */
    override fun sendSocialData(socialAuthData: SocialAuthData): Completable = Completable.complete()

    /**
     * Once the code is accepted, the router opens the new-password input, passing
     * R.string.auth_forgot_login_or_password_label.
     */
    override fun onCodeConfirmed() {
        router.showRecoverPasswordInput(R.string.auth_forgot_login_or_password_label)
    }

    /** Задать новый пароль. */
    fun changePassword(password: String): Completable = repository.changePassword(password)
}
