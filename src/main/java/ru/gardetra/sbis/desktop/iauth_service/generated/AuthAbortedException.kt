package ru.gardetra.sbis.desktop.iauth_service.generated

/** Вход прерван. */
class AuthAbortedException(errorCode: Int, errorMessage: String, errorUserMessage: String) :
    LoginException(errorCode, errorMessage, errorUserMessage)
