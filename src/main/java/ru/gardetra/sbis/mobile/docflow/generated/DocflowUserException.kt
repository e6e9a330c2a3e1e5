/*
 * A subclass of DocflowException whose toString ends with both markers, DocflowException{} then
 * DocflowUserException{}.
 */
package ru.gardetra.sbis.mobile.docflow.generated

open class DocflowUserException(errorCode: Int, errorMessage: String, errorUserMessage: String) : DocflowException(errorCode, errorMessage, errorUserMessage) {

    override fun toString(): String {
        return super.toString() + " DocflowUserException{}"
    }}
