package ru.gardetra.sbis.edo.passage.base

import ru.gardetra.sbis.common.util.CommonUtils

/**
 * Reports the error and returns Unit, so a Unit-returning function can end with it.
 */
internal fun illegalState(message: String) = illegalState(message, Unit)

/**
 * Передаёт [IllegalStateException] с сообщением [message] в [CommonUtils.handleException] и возвращает [method]
 */
internal fun <R> illegalState(message: String, method: R) =
    CommonUtils.handleException(IllegalStateException(message)).let { method }
