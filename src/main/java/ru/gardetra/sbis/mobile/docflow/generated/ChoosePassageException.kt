/*
 * An open SbisException subtype that forwards its code, message and user message unchanged and
 * appends its own tag to the inherited toString.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import ru.gardetra.sbis.CXX.SbisException

open class ChoosePassageException(
    errorCode: Int,
    errorMessage: String,
    errorUserMessage: String
) : SbisException(errorCode, errorMessage, errorUserMessage) {

    override fun toString(): String {
        return super.toString() + " ChoosePassageException{}"
    }

}
