/*
 * Exception for folder operations that adds a DocFoldersErrorCodes value and a text to the numeric
 * code and messages passed to SbisException.
 */
package ru.gardetra.sbis.tasks.generated

import ru.gardetra.sbis.CXX.SbisException

open class DocFoldersException(errorCode: Int, errorMessage: String, errorUserMessage: String, code: DocFoldersErrorCodes,
        text: String): SbisException(errorCode, errorMessage, errorUserMessage) {

    public val code: DocFoldersErrorCodes
    public val text: String

    init {
        this.code = code
        this.text = text
    }

    /**
     * Appends the code and text to the superclass description, giving "<base>
     * DocFoldersException{code=X, text=Y}".
     */
    public override fun toString(): String {
        val _description = super.toString()
        return _description + " DocFoldersException{code=" + code + ", text=" + text + "}"
    }
}
