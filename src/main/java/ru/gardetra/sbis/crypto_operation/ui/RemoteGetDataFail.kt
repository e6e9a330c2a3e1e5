package ru.gardetra.sbis.crypto_operation.ui

/**
 * Ошибка получения данных по запросу
 */

object RemoteGetDataFail : OperationError()
