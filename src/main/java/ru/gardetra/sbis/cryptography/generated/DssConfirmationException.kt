/*
 * An error when confirming a cloud certificate operation; it keeps its code and messages in the
 * base exception and appends its own tag to the base text.
 */
package ru.gardetra.sbis.cryptography.generated

import ru.gardetra.sbis.CXX.SbisException

/**
 * Ошибка подтверждения операции облачного (DSS) сертификата.
 */
open class DssConfirmationException(
    errorCode: Int,
    errorMessage: String,
    errorUserMessage: String
) : SbisException(errorCode, errorMessage, errorUserMessage) {

    override fun toString(): String = super.toString() + " DssConfirmationException{}"
}
