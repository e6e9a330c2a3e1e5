/*
 * Subtype of ActivateCertificateException that passes all three values to it and adds only its own
 * name to toString.
 */
package ru.gardetra.sbis.cryptography.generated

/**
 * Неверные данные активации сертификата (пароль, код).
 */
open class WrongActivateException(
    errorCode: Int,
    errorMessage: String,
    errorUserMessage: String
) : ActivateCertificateException(errorCode, errorMessage, errorUserMessage) {

    override fun toString(): String = super.toString() + " WrongActivateException{}"
}
