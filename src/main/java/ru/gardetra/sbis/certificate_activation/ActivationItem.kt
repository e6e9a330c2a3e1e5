package ru.gardetra.sbis.certificate_activation

import ru.gardetra.sbis.cryptography.generated.Certificate
import ru.gardetra.sbis.cryptography.generated.CertificateOperation

/**
 * Объект сертификата для активации все его операции.
 */
sealed class ActivationItem {
    /**
     *  Сертификат для активации
     */
    abstract val certificate: Certificate

    /**
     *  Активация всех операций сертификата
     *  @param certificate Сертификат
     *  @param duration срок дейстия сертификата
     */
    class CertificateActivationItem(
        override val certificate: Certificate,
        var duration: Long? = null
    ) : ActivationItem()

    /**
     * Операция в рамках сертификата для активации
     * @param certificate Сертификат
     * @param operation - операция из цепочки операций
     */
    class CertificateOperationActivationItem(
        override val certificate: Certificate,
        val operation: CertificateOperation
    ) : ActivationItem()

}
