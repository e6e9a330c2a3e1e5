/*
 * Adds a UserException type on top of SbisException that passes the status and both messages up
 * unchanged and appends an empty UserException{} to the parent's toString.
 */
package ru.gardetra.sbis.docface.generated

import ru.gardetra.sbis.CXX.SbisException

open class UserException(status: Int, errorMessage: String, errorUserMessage: String) : SbisException(status, errorMessage, errorUserMessage) {

    override fun toString(): String {
        var result = "${super.toString()} UserException{"
        result += "}"
        return result
    }
}
