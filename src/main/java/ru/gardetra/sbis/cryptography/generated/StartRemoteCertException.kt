/*
 * Controller exception for a failed remote certificate start, carrying the error code, message and
 * user message to SbisException.
 */
package ru.gardetra.sbis.cryptography.generated

import ru.gardetra.sbis.CXX.SbisException

/**
 * Исключение, сигнализирующее о неудачном запуске удалённого сертификата.
 */
open class StartRemoteCertException(
    errorCode: Int,
    errorMessage: String,
    errorUserMessage: String
) : SbisException(errorCode, errorMessage, errorUserMessage) {

    /**
     * Adds this subclass's name after the base description.
     */
    override fun toString(): String {
        return super.toString() + " StartRemoteCertException{" + "}"
    }
}
