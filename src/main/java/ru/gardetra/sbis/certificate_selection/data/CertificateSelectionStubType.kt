package ru.gardetra.sbis.certificate_selection.data

/**
 * Типы заглушек, информация о которых будет отображена в [CertificateSelector].
 */
sealed class CertificateSelectionStubType {

    /**
     * Сертификатов нет.
     */
    class NoCertificates : CertificateSelectionStubType()

    /**
     * Требуется вставить носитель с сертификатом.
     */
    class CertificateInsertionRequired : CertificateSelectionStubType()
}
