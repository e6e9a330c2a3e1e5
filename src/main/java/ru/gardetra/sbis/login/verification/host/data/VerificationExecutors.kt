/*
 * Runs backend calls and turns their failures into the login module's error types, either by
 * mapping thrown exceptions or by checking a returned CommandStatus.
 */
package ru.gardetra.sbis.login.verification.host.data

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.common.generated.CommandStatus
import ru.gardetra.sbis.common.generated.ErrorCode
import ru.gardetra.sbis.desktop.iauth_service.generated.LoginException
import ru.gardetra.sbis.CXX.NetworkException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.CodeIncorrectError
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.ExceptionWithUserMessage
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.InternetConnectionError
import ru.gardetra.sbis.user_service.generated.UserException
import ru.gardetra.sbis.user_service.generated.WrongApproveCodeException

internal fun <T> executeAction(action: () -> T): T {
    try {
        return action()
    } catch (e: Exception) {
        // The when takes the first matching branch. A wrong approve code becomes
        // CodeIncorrectError with its user message, a network failure becomes
        // InternetConnectionError, and any unlisted exception is rethrown unchanged.
        throw when (e) {
            is WrongApproveCodeException -> CodeIncorrectError(e.errorUserMessage)
            is NetworkException -> InternetConnectionError()
            is UserException,
            is LoginException,
            is SbisException -> ExceptionWithUserMessage((e as SbisException).errorUserMessage)
            else -> e
        }
    }
}

/**
 * Returns the status's errorMessage when errorCode is SUCCESS and otherwise throws
 * ExceptionWithUserMessage carrying that message. Exceptions thrown by action itself pass through
 * unmapped.
 */
internal fun executeActionWithStatus(action: () -> CommandStatus) = action().apply {
    if (errorCode != ErrorCode.SUCCESS) {
        throw ExceptionWithUserMessage(errorMessage)
    }
}.errorMessage
