/*
 * A crypto-provider error that keeps its code and messages in the base exception and appends its
 * own tag to the base text.
 */
package ru.gardetra.sbis.crypto.generated

import ru.gardetra.sbis.CXX.SbisException

/**
 * Ошибка криптографической операции мобильного криптопровайдера.
 */
open class CryptoException(
    code: Int,
    errorMessage: String,
    errorUserMessage: String
) : SbisException(code, errorMessage, errorUserMessage) {

    override fun toString(): String = super.toString() + " CryptoException{}"
}
