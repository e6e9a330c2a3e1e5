/*
 * Defines an open SbisException subtype that passes the code and both messages straight to the
 * parent and adds its own tag to the parent's toString text.
 */
package ru.gardetra.sbis.crypto.generated

import ru.gardetra.sbis.CXX.SbisException

open class CryptoPasswordIsEmpty constructor(
    code: Int,
    errorMessage: String,
    errorUserMessage: String
) : SbisException(code, errorMessage, errorUserMessage) {

    override fun toString(): String{
        return super.toString() + " CryptoPasswordIsEmpty{}"
    }

}
