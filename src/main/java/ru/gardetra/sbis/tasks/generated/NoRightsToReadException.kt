/*
 * Exception subtype that forwards its info to MobileTaskException as metadata.
 */
package ru.gardetra.sbis.tasks.generated

open class NoRightsToReadException (
    errorCode: Int,
    errorMessage: String,
    errorUserMessage: String,
    info: TaskExceptionInfo?) : MobileTaskException(errorCode, errorMessage, errorUserMessage, info) {

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(super.toString())
        sb.append(" NoRightsToReadException{")
        sb.append('}')
        return sb.toString()
    }
}
