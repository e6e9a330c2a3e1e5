/*
 * CrudException subclass that passes the code, message and user message straight to its parent and
 * adds no state of its own.
 */
package ru.gardetra.sbis.tasks.generated

import ru.gardetra.sbis.service.generated.CrudException

/** Exception thrown when cloud produce an unknown error. */
open class UnknownCloudErrorsException constructor(errorCode: Int,
                                                   errorMessage: String,
                                                   errorUserMessage: String): CrudException(errorCode,errorMessage,errorUserMessage) {
    /**
     * Adds an empty UnknownCloudErrorsException{} marker after the parent's text.
     */
    override fun toString(): String {
        var res = StringBuilder(super.toString());
        res.append(" UnknownCloudErrorsException{");
        res.append("}");
        return res.toString();
    }
}
