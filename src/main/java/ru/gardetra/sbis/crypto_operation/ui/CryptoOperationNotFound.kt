package ru.gardetra.sbis.crypto_operation.ui

/**
 * Ошибка когда операция не найдена
 */

object CryptoOperationNotFound : OperationError()
