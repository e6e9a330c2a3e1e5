/*
 * Implements the pin-code repository for phone login. onCodeEntered checks the entered digits
 * through AuthenticationProcedure. onRetry sends the login request again to the recipient stored
 * in PinCodePrefs, so setCurrentRecipient must be called before it. Both calls block on
 * blockingGet and pass the resulting error through rethrowMappedError.
 */
package ru.gardetra.sbis.login.entry.domain

import android.content.res.Resources

import javax.inject.Inject

import ru.gardetra.sbis.login.common.R
import ru.gardetra.sbis.login.common.data.storage.PinCodePrefs
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.BadPhoneException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.CodeIncorrectError
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.ConfirmationRequiredException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.ExceptionWithUserMessage
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.InternetConnectionError
import ru.gardetra.sbis.login.common.utils.FragmentScope
import ru.gardetra.sbis.pin_code.decl.PinCodeRepository

/**
 * Хранилище логики с отправкой пинкода.
 */
@FragmentScope
class AuthPinCodeRepository @Inject constructor(
    val authProcedure: AuthenticationProcedure,
    val prefs: PinCodePrefs,
    val resources: Resources
) : PinCodeRepository<Any> {

    /**
     * Функция, которая проверяет ошибку и бросает нужную
     * нам ошибку
     */
    fun rethrowMappedError(rawError: Throwable?, resources: Resources) {
        // A null error means success. Nothing is thrown and the function returns Unit.
        rawError?.let {
            // An InternetConnectionError is replaced by a plain Exception carrying the localized
            // network-error string. Every other error is rethrown as is.
            throw when(it) {
                is InternetConnectionError -> Exception(resources.getString(R.string.auth_common_network_error))
                else -> it
            }
        }
    }

    /**
     * Нужно ли очистить код, если ошибка типа "Неверный код".
     */
    override fun needCleanCode(error: Throwable) =
        error is CodeIncorrectError

    /**
     * Сеттер для получателя
     */
    fun setCurrentRecipient(currentRecipient: String) {
        // onRetry later reads this value back from prefs.
        this.prefs.setCurrentRecipient(currentRecipient)
    }

    /**
     * Событие ввода кода
     */
    override fun onCodeEntered(digits: String): Any {
        // The blocking call waits on the current thread for the result. A null result leads to
        // Unit being returned. A ConfirmationRequiredException is handed back to the caller. Any
        // other error is thrown.
        val confirmationError = authProcedure.confirmLoginByPhone(digits).blockingGet()
        // Требование подтверждения не бросается, а возвращается как результат ввода кода
        return when (confirmationError) {
            is ConfirmationRequiredException -> confirmationError
            else -> rethrowMappedError(confirmationError, resources)
        }
    }

    /**
     * Событие ретрай.
     */
    @Throws(BadPhoneException::class, ExceptionWithUserMessage::class, InternetConnectionError::class)
    override fun onRetry() {
        // The phone number comes from the value saved by setCurrentRecipient.
        val loginError = authProcedure.loginByPhone(prefs.getCurrentRecipient()).blockingGet()
        rethrowMappedError(loginError, resources)
    }
}
