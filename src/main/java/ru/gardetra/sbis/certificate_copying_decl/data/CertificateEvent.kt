package ru.gardetra.sbis.certificate_copying_decl.data

/**
 * Internal to this module. Neither Import nor Export carries any data.
 */
internal sealed class CertificateEvent {

    /**
     * Информация для импорта.
     */
    class Import : CertificateEvent()

    /**
     * Информация для экспорта.
     */
    class Export : CertificateEvent()
}
