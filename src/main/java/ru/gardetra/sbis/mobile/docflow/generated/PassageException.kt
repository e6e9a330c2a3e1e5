package ru.gardetra.sbis.mobile.docflow.generated

/**
 * Класс описывающий исключение передачи документа на следующую стадию
 *
 */
public open class PassageException(code: Int, errorMessage: String, errorUserMessage: String) : ru.gardetra.sbis.CXX.SbisException(code, errorMessage, errorUserMessage) {
    /**
     * There are no own fields, so the base text is followed by an empty " PassageException{}"
     * block.
     */
    override fun toString(): String {
        return super.toString() +
                " PassageException{" +
        "}"
    }
}
