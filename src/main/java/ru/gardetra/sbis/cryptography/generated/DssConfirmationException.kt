package ru.gardetra.sbis.cryptography.generated

import ru.gardetra.sbis.CXX.SbisException

/**
 * Исключение: операция с сертификатом DSS ждёт подтверждения пользователя.
 */
open class DssConfirmationException(
    errorCode: Int,
    errorMessage: String,
    errorUserMessage: String
) : SbisException(errorCode, errorMessage, errorUserMessage)
