/*
 * Base exception that adds optional error content to the code and messages held by CrudException.
 */
package ru.gardetra.sbis.tasks.generated

import ru.gardetra.sbis.service.generated.CrudException

open class MobileTaskException (
    errorCode: Int,
    errorMessage: String,
    errorUserMessage: String,
    /**
     *  Контент ошибки
     */
    val metadata: TaskExceptionInfo?) : CrudException(errorCode, errorMessage, errorUserMessage) {

    /**
     * Adds metadata after the parent's text, so the output carries both parts.
     */
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(super.toString())
        sb.append(" MobileTaskException{")
        sb.append("metadata=")
        sb.append(metadata)
        sb.append('}')
        return sb.toString()
    }
}
