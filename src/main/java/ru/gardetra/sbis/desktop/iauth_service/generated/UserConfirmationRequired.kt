package ru.gardetra.sbis.desktop.iauth_service.generated

import ru.gardetra.sbis.CXX.SbisException

/**
 * Вход требует подтверждения пользователем.
 * @param confirmationId - идентификатор подтверждения.
 */
open class UserConfirmationRequired(
    errorCode: Int,
    errorMessage: String,
    errorUserMessage: String,
    val confirmationId: String
) : SbisException(errorCode, errorMessage, errorUserMessage)
