package ru.gardetra.sbis.certificate_selection.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention.RUNTIME

/**
 * Скоуп для DI компонента выбора сертификата.
 */
@Scope
@Retention(RUNTIME)
internal annotation class CertificateSelectionDiScope
