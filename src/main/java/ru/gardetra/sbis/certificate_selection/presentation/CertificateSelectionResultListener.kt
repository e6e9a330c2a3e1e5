package ru.gardetra.sbis.certificate_selection.presentation

import ru.gardetra.sbis.cryptography.generated.Certificate

/**
 * Интерфейс сообщения о выбранном сертификате.
 *
 */
interface CertificateSelectionResultListener {

    /**
     * [certificate] - выбранный сертификат.
     */
    fun onCertificateSelected(certificate: Certificate)
}
