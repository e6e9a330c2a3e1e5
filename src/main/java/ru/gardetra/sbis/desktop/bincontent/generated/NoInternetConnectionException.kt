package ru.gardetra.sbis.desktop.bincontent.generated

/**
 * Исключение контроллера: нет соединения с интернетом.
 */
public open class NoInternetConnectionException(code: Int, errorMessage: String, errorUserMessage: String) :
    ru.gardetra.sbis.CXX.SbisException(code, errorMessage, errorUserMessage)
