/*
 * A platform error that passes its code, technical message and user message on to SbisException.
 */
package ru.gardetra.sbis.platform.generated

import ru.gardetra.sbis.CXX.SbisException

/**
 * Общая платформенная ошибка.
 */
open class UserError(errorCode: Int, errorMessage: String, errorUserMessage: String) :
    SbisException(errorCode, errorMessage, errorUserMessage) {

    /**
     * The suffix marks this subclass after the parent's text in logs.
     */
    override fun toString(): String = "${super.toString()} UserError{}"
}
