/*
 * Exception subtype that extends CrudException directly and has no metadata field.
 */
package ru.gardetra.sbis.tasks.generated

import ru.gardetra.sbis.service.generated.CrudException

open class OtherErrorsException (
    errorCode: Int,
    errorMessage: String,
    errorUserMessage: String) : CrudException(errorCode, errorMessage, errorUserMessage) {

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(super.toString())
        sb.append(" OtherErrorsException{")
        sb.append('}')
        return sb.toString()
    }
}
