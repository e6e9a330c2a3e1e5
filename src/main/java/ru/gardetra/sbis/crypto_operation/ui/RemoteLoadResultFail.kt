package ru.gardetra.sbis.crypto_operation.ui

/**
 * Ошибка сохранения результата на сервере
 */

object RemoteLoadResultFail : OperationError()
