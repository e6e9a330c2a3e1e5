/*
 * An SbisException that also carries the UUIDs of required fields left unfilled, passing code and
 * both messages to the parent unchanged.
 */
package ru.gardetra.sbis.tasks.generated

import java.util.UUID

import ru.gardetra.sbis.CXX.SbisException

@Suppress("SERIALIZER_TYPE_INCOMPATIBLE")
public open class AdditionalFieldsException(
    errorCode: Int,
    errorMessage: String,
    errorUserMessage: String,
    /** Список незаполненных полей */
    public val requiredFields: ArrayList<UUID>
) : SbisException(errorCode,errorMessage,errorUserMessage) {

    /**
     * Appends the field list after the parent's text.
     */
    override fun toString(): String = super.toString() + " AdditionalFieldsException{" + "requiredFields=" + requiredFields + "}"
}
