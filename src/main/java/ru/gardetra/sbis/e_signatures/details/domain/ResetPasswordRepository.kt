/*
 * Pin-code repository that takes the container's current PIN and changes it to PIN_BLANK for the
 * container named by ContainerNameProvider, turning every failure into an IllegalStateException
 * with a localized message.
 */
package ru.gardetra.sbis.e_signatures.details.domain

import android.content.Context
import ru.gardetra.sbis.common.R
import ru.gardetra.sbis.crypto.generated.CryptoException
import ru.gardetra.sbis.crypto.generated.CryptoMobileApi
import ru.gardetra.sbis.pin_code.decl.PinCodeRepository

/**
 * Репозиторий сброса пароля сертификата.
 */
class ResetPasswordRepository(private val appContext: Context,
                              private val containerNameProvider: ContainerNameProvider) : PinCodeRepository<Unit> {

    override fun onCodeEntered(digits: String) {
        try {
            val instance = CryptoMobileApi.instance()
            // A null container name throws the unknown-error exception inside the try, and the
            // generic catch below replaces it with an equal unknown-error exception.
            instance.ChangeContainerPin(containerNameProvider.getCurrentContainerName() ?: throwUnknownError(), digits, PIN_BLANK) // Сбрасываем пин-код, пустой - вследствие сброса
        } catch (e: CryptoException) {
            // This catch sits before the generic one so that CryptoException gets the
            // invalid-password message; swapping their order would hide it.
            throw IllegalStateException(appContext.getString(ru.gardetra.sbis.e_signatures.R.string.esigns_reset_password_invalid_password))
        } catch (e: Exception) {
            throwUnknownError()
        }
    }

    /**
     * Returns true for every error, whatever its type.
     */
    override fun needCleanCode(error: Throwable): Boolean = true

    private fun throwUnknownError(): Nothing = throw IllegalStateException(appContext.getString(R.string.common_unknown_error))

    private companion object {

        const val PIN_BLANK = ""
    }

}
