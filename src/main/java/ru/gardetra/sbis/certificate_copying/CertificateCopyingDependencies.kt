package ru.gardetra.sbis.certificate_copying

/**
 * Зависимости Сертификата.
 *    */
interface CertificateCopyingDependencies
