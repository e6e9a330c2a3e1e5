package ru.gardetra.sbis.user_service.generated

import ru.gardetra.sbis.CXX.SbisException

/**
 * Почта пользователя не подтверждена.
 */
open class NoConfirmedEmailException(errorCode: Int, errorMessage: String, errorUserMessage: String) : SbisException(errorCode, errorMessage, errorUserMessage)
