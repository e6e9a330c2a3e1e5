package ru.gardetra.sbis.CXX

/**
 * Ошибка платформенного контроллера.
 *
 * @param errorCode код ошибки
 * @param errorMessage техническое описание ошибки
 * @param errorUserMessage сообщение для пользователя
 */
open class SbisException(
    val errorCode: Int,
    val errorMessage: String,
    val errorUserMessage: String
) : Exception(errorMessage) {

    /**
     * Ошибка без кода: [errorMessage] и [errorUserMessage] совпадают.
     */
    constructor(message: String) : this(0, message, message)

    override fun toString(): String =
        "SbisException{errorCode=$errorCode, errorMessage=$errorMessage, errorUserMessage=$errorUserMessage}"
}
