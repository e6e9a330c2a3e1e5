package ru.gardetra.sbis.certificate_copying_decl

/**
 * Фича для модуля переноса сертификатов между платформами.
 */
interface CertificateCopyingFeature : CertificateCopyingIntentFactory
