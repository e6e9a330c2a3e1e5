package ru.gardetra.sbis.certificate_selection.data

/**
 * Тип, описывающий доступность [Certificate].
 */
sealed class CertificateAvailability {

    /**
     * Сертификат доступен для выбора.
     */
    class Available : CertificateAvailability()

    /**
     * Сертификат недоступен для выбора.
     *
     * @property cause Текст сообщения, объясняющего причину недоступности сертификата.
     */
    class Unavailable(val cause: String) : CertificateAvailability()
}
