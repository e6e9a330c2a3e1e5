package ru.gardetra.sbis.mobile.docflow.generated

/**
 * Исходные данные диалога активации сертификата: сертификат или операция.
 */
class ActivationInfo(
    var certificate: ru.gardetra.sbis.cryptography.generated.Certificate?,
    var certOperation: ru.gardetra.sbis.cryptography.generated.CertificateOperation?
) {

    override fun toString(): String = "ActivationInfo{certificate=$certificate,certOperation=$certOperation}"
}
