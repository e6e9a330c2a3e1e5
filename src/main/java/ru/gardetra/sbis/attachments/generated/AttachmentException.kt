/*
 * Attachment controller error; its code and both messages pass unchanged to SbisException, and
 * toString appends the type name.
 */
package ru.gardetra.sbis.attachments.generated

import ru.gardetra.sbis.CXX.SbisException

/**
 * Ошибка контроллера вложений; errorCode - порядковый номер [AttachmentExceptionStatus].
 */
open class AttachmentException(
    errorCode: Int,
    errorMessage: String,
    errorUserMessage: String
) : SbisException(errorCode, errorMessage, errorUserMessage) {

    override fun toString(): String = super.toString() + " AttachmentException{}"
}
