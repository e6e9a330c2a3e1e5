/*
 * Exception subtype that extends CrudException directly, so unlike MobileTaskException it carries
 * no metadata.
 */
package ru.gardetra.sbis.tasks.generated

import ru.gardetra.sbis.service.generated.CrudException

open class NoRightsToChangeMilestonesException (
    errorCode: Int,
    errorMessage: String,
    errorUserMessage: String) : CrudException(errorCode, errorMessage, errorUserMessage) {

    /**
     * Adds an empty marker after the parent's text.
     */
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(super.toString())
        sb.append(" NoRightsToChangeMilestonesException{")
        sb.append('}')
        return sb.toString()
    }
}
