package ru.gardetra.sbis.mobile.docflow.generated

import ru.gardetra.sbis.CXX.SbisException

public open class MassPassagesException : SbisException {
    /**
     * Create custom [MassPassagesException] instance.
     *
     * @param code error code
     * @param errorMessage custom error message
     * @param errorUserMessage custom user-friendly error message
     */
    constructor(
        code: kotlin.Int,
        errorMessage: String,
        errorUserMessage: String
    ) : super(code, errorMessage, errorUserMessage)

    /**
     * Appends an empty MassPassagesException{} block to SbisException's text, so the output names
     * this type while adding no fields.
     */
    override fun toString(): String {
        var result: String = super.toString()
        result += " MassPassagesException{"
        result += "}"
        return result
    }
}
