package ru.gardetra.sbis.cryptography.generated

/**
 * Операция с сертификатом, которая ждёт подтверждения (активация сертификата DSS).
 */
class CertificateOperation {
    override fun toString(): String = "CertificateOperation{}"
}
