/*
 * A docflow error that keeps SbisException's code, message and user message; toString appends a
 * marker to the base text.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import ru.gardetra.sbis.CXX.SbisException

open class DocflowException(errorCode: Int, errorMessage: String, errorUserMessage: String) : SbisException(errorCode, errorMessage, errorUserMessage) {

    override fun toString(): String {
        return super.toString() + " DocflowException{}"
    }}
