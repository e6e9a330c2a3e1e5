package ru.gardetra.sbis.user_service.generated

import ru.gardetra.sbis.CXX.SbisException

/**
 * Телефон пользователя не подтверждён.
 */
open class NoConfirmedPhoneException(errorCode: Int, errorMessage: String, errorUserMessage: String) : SbisException(errorCode, errorMessage, errorUserMessage)
