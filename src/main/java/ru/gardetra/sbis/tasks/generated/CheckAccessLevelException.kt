/*
 * Open subclass of CrudException that passes its code and both messages unchanged to the parent;
 * toString appends " CheckAccessLevelException{}" to the parent's text.
 */
package ru.gardetra.sbis.tasks.generated

import ru.gardetra.sbis.service.generated.CrudException

open class CheckAccessLevelException(
    errorCode: Int,
    errorMessage: String,
    errorUserMessage: String
):CrudException(errorCode, errorMessage, errorUserMessage) {

    override fun toString(): String {
        var result = super.toString()
        result += " CheckAccessLevelException{"

        result += "}"

        return result

    }
}
