package ru.gardetra.sbis.crypto.generated

/**
 * Запрос на сертификат, созданный криптопровайдером (содержимое читает контроллер).
 */
class CertificateRequest {

    override fun toString(): String = "CertificateRequest{}"
}
