/*
 * Adapts RequestDelegate to the pin-code repository contract by blocking on each request, so
 * results come back synchronously. onCodeEntered and onRetry wait for the Completable, then
 * handleError rethrows any failure. A network error is first replaced by an exception carrying a
 * localized message. onRetry reads the recipient from PinCodePrefs, so setCurrentRecipient must
 * have stored it first.
 */
package ru.gardetra.sbis.auth_request_code.code.data

import android.content.res.Resources
import javax.inject.Inject
import ru.gardetra.sbis.auth_request_code.code.RequestDelegate
import ru.gardetra.sbis.login.common.R
import ru.gardetra.sbis.login.common.data.storage.PinCodePrefs
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.CodeIncorrectError
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.ConfirmationRequiredException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.InternetConnectionError
import ru.gardetra.sbis.login.common.utils.FragmentScope
import ru.gardetra.sbis.pin_code.decl.PinCodeRepository

@FragmentScope
class BasePinCodeRepository @Inject constructor(
    private val requestDelegate: RequestDelegate,
    private val prefs: PinCodePrefs,
    private val resources: Resources
) : PinCodeRepository<Any> {

    /**
     * Если код авторизации неверный, то введённый код нужно очистить
     */
    override fun needCleanCode(error: Throwable): Boolean {
        return error is CodeIncorrectError
    }

    /**
     * Отправляет введённый код на проверку
     */
    override fun onCodeEntered(digits: String): Any {
        // blockingGet on a Completable returns the error it ended with, or null on success,
        // instead of throwing it.
        requestDelegate.sendCode(digits)
            .blockingGet().let {
                when (it) {
                    is ConfirmationRequiredException -> {
                        // This exception is handed back as the result rather than thrown; any
                        // other error goes through handleError.
                        return it
                    }
                    else -> handleError(it, resources)
                }
            }
        // Reached only when no error came back, so Unit marks an accepted code.
        return Unit
    }

    /**
     * Повторный запрос кода
     */
    override fun onRetry() {
        requestDelegate.repeatRequestCode(prefs.getCurrentRecipient()).blockingGet().let {
            handleError(it, resources)
        }
    }

    private fun handleError(
        error: Throwable?,
        resources: Resources
    ) {
        if (error == null) return
        throw when (error) {
            is InternetConnectionError -> {
                Exception(resources.getString(R.string.auth_common_network_error))
            }
            else -> error
        }
    }

    fun setCurrentRecipient(currentRecipient: String) {
        prefs.setCurrentRecipient(currentRecipient)
    }

}
