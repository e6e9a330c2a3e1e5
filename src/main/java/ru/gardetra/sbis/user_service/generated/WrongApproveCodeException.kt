package ru.gardetra.sbis.user_service.generated

import ru.gardetra.sbis.CXX.SbisException

/**
 * Неверный код подтверждения.
 */
open class WrongApproveCodeException(errorCode: Int, errorMessage: String, errorUserMessage: String) : SbisException(errorCode, errorMessage, errorUserMessage)
