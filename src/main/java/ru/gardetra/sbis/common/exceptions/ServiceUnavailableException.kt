package ru.gardetra.sbis.common.exceptions

/**
 * Сервис временно недоступен.
 */
class ServiceUnavailableException @JvmOverloads constructor(message: String? = null) : Exception(message)
