/*
 * SbisException subtype for a missing document that adds no fields; toString appends "
 * DocumentNotFoundException{}" to the parent text.
 */
package ru.gardetra.sbis.mobile.documents.generated

open class DocumentNotFoundException : ru.gardetra.sbis.CXX.SbisException
{
    override fun toString(): String
    {
        var s: String = super.toString()
        s += " DocumentNotFoundException{"
        return s + "}"
    }

    constructor(errorCode: Int, errorMessage: String, errorUserMessage: String) : super(errorCode,
        errorMessage, errorUserMessage)
}
