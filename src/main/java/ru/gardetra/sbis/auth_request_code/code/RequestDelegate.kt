package ru.gardetra.sbis.auth_request_code.code

import io.reactivex.Completable
import ru.gardetra.sbis.verification_decl.auth.auth_social.data.SocialAuthData

/**
 * These are the code-confirmation steps. Each Completable reports failure through its error, which
 * BasePinCodeRepository reads with blockingGet.
 */
interface RequestDelegate {
    /**
     * Подтверждение пользовательского соглашения
     */
    fun userAgreement(): Completable
    /**
     * Запрос кода
     */
    fun requestCodeFirst(recipient: String): Completable
    /**
     * Повторный запрос кода
     */
    fun repeatRequestCode(recipient: String): Completable
    /**
     * Отправка данных кода
     */
    fun sendCode(code: String): Completable

    /**
     * Отправка информации, введеной и полученной от соц сети
     */
    fun sendSocialData(socialAuthData: SocialAuthData): Completable

    /**
     * Вызывается, когда код подтверждён
     */
    fun onCodeConfirmed()
}
