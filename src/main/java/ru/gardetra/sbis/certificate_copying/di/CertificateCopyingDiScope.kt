package ru.gardetra.sbis.certificate_copying.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention.RUNTIME

/**
 * Скоуп для DI фичи копирования сертификата.
 *  */
@Scope
@Retention(RUNTIME)
internal annotation class CertificateCopyingDiScope
