package ru.gardetra.sbis.desktop.iauth_service.generated

import ru.gardetra.sbis.CXX.SbisException

/**
 * Вход требует подтвердить телефон.
 * @param sessionId - временная сессия.
 */
open class PhoneValidationException(
    errorCode: Int,
    errorMessage: String,
    errorUserMessage: String,
    val sessionId: String
) : SbisException(errorCode, errorMessage, errorUserMessage)
