/*
 * Exception subtype that passes its info on as the metadata of MobileTaskException.
 */
package ru.gardetra.sbis.tasks.generated

open class NoNetworkException (
    errorCode: Int,
    errorMessage: String,
    errorUserMessage: String,
    info: TaskExceptionInfo?) : MobileTaskException(errorCode, errorMessage, errorUserMessage, info) {

    /**
     * Adds an empty NoNetworkException marker so the type shows in the printed text.
     */
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(super.toString())
        sb.append(" NoNetworkException{")
        sb.append('}')
        return sb.toString()
    }
}
