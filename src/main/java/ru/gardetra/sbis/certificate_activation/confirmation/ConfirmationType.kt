package ru.gardetra.sbis.certificate_activation.confirmation

/**
 * Тип получения подтверждения операции с сертификатом [CertificateOperation].
 */
enum class ConfirmationType(val type: String) {
    /** MyDSS */
    MYDSS("mydss"),
    /** Смс */
    SMS("sms");
}
