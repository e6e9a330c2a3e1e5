package ru.gardetra.sbis.docflow.generated

import ru.gardetra.sbis.service.generated.CrudException

/**
 * Exception on current LinkedDocument.
 * Is used as a separate marker.
 */
open class LinkedDocumentException(errorCode: Int, errorMessage: String, errorUserMessage: String)
    : CrudException(errorCode, errorMessage, errorUserMessage) {

    /**
     * Appends a marker to the base text so this subtype shows up in its string form.
     */
    override fun toString(): String {
        return "${super.toString()} LinkedDocumentException{}"
    }
}
