/*
 * Marks cryptography failures as a subtype of SbisException, passing the code and both messages up
 * unchanged and adding a tag to toString.
 */
package ru.gardetra.sbis.cryptography.generated

import ru.gardetra.sbis.CXX.SbisException

open class CryptoException(
    code: Int,
    errorMessage: String,
    errorUserMessage: String
) : SbisException(code, errorMessage, errorUserMessage) {
    override fun toString(): String {
        return super.toString() + " CryptoException{}"
    }
}
