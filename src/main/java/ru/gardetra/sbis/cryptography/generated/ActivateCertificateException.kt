/*
 * Certificate-activation error that passes its code, message and user message to SbisException and
 * only adds its own marker in toString.
 */
package ru.gardetra.sbis.cryptography.generated

import ru.gardetra.sbis.CXX.SbisException

/**
 * Исключение, сигнализирующее о наличии проблем с активацией сертификата.
 */
open class ActivateCertificateException(
    errorCode: Int,
    errorMessage: String,
    errorUserMessage: String
) : SbisException(errorCode, errorMessage, errorUserMessage) {

    override fun toString(): String {
        return super.toString() + " ActivateCertificateException{" + "}"
    }
}
