package ru.gardetra.sbis.CXX

/**
 * Ошибка сети: контроллер не смог связаться с сервером.
 */
open class NetworkException(
    errorCode: Int,
    errorMessage: String,
    errorUserMessage: String
) : SbisException(errorCode, errorMessage, errorUserMessage) {

    override fun toString(): String = "${super.toString()} NetworkException{}"
}
