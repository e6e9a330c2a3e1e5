package ru.gardetra.sbis.catalog_common.data

/**
 * Ошибка сети при обращении к каталогу.
 */
class NetworkException(cause: Throwable) : Exception(cause.message, cause)
