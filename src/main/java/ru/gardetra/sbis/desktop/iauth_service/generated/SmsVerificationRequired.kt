package ru.gardetra.sbis.desktop.iauth_service.generated

import ru.gardetra.sbis.CXX.SbisException

/**
 * Вход требует подтверждения кодом из СМС.
 * @param phone - телефон, на который отправлен код.
 * @param ticketId - идентификатор запроса кода.
 * @param sessionId - временная сессия.
 */
open class SmsVerificationRequired(
    errorCode: Int,
    errorMessage: String,
    errorUserMessage: String,
    val phone: String,
    val ticketId: String,
    val sessionId: String
) : SbisException(errorCode, errorMessage, errorUserMessage)
