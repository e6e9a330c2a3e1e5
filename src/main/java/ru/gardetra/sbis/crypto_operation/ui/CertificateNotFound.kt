package ru.gardetra.sbis.crypto_operation.ui

/**
 * Ошибка когда сертификат не найден
 */

object CertificateNotFound : OperationError()
