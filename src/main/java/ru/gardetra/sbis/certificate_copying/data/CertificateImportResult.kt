package ru.gardetra.sbis.certificate_copying.data

import ru.gardetra.sbis.crypto.generated.ContainerImportStatus

/**
 * Результат импорта сертификата.
 *  */
class CertificateImportResult(
    /**
     * Fingerprint сертификата.
     */
    val thumbprint: String,
    /**
     * Статус импорта сертификата.
     */
    val containerImportStatus: ContainerImportStatus
)
