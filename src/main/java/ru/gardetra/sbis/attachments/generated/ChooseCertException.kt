/*
 * Certificate-choice exception; its code and messages go straight to SbisException, and toString
 * tags the base text with its type.
 */
package ru.gardetra.sbis.attachments.generated

import ru.gardetra.sbis.CXX.SbisException

/**
 * Нужно выбрать сертификат для подписи вложения.
 */
open class ChooseCertException(
    errorCode: Int,
    errorMessage: String,
    errorUserMessage: String
) : SbisException(errorCode, errorMessage, errorUserMessage) {

    override fun toString(): String = super.toString() + " ChooseCertException{}"
}
