/*
 * A CrudException subtype that forwards all three error values to its parent; it adds no fields of
 * its own.
 */
package ru.gardetra.sbis.tasks.generated

import ru.gardetra.sbis.service.generated.CrudException

open class FailedOfReassignmentException
/** Constructor */
(errorCode: Int, errorMessage: String, errorUserMessage: String) : CrudException(errorCode, errorMessage, errorUserMessage)
{

    // Produces the parent's text followed by " FailedOfReassignmentException{}".
    override fun toString(): String {
        var acc = super.toString()
        acc += " FailedOfReassignmentException{"
        return "$acc}"
    }
}
