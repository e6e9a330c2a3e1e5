package ru.gardetra.sbis.mobile.docflow.generated

/**
 * Класс описывающий исключение связанное с ошибками в диалоге подписания/отклонения/согласования/возврата документа.
 *
 */
public open class PassageWarningException(code: Int, errorMessage: String, errorUserMessage: String) : ru.gardetra.sbis.CXX.SbisException(code, errorMessage, errorUserMessage) {
    /**
     * There are no own fields, so the base text is followed by an empty "
     * PassageWarningException{}" block.
     */
    override fun toString(): String {
        return super.toString() +
                " PassageWarningException{" +
        "}"
    }
}
