package ru.gardetra.sbis.crypto_operation.ui

/**
 * Ошибка выполнения операции
 */

object CryptoOperationFail : OperationError()
