package ru.gardetra.sbis.attachments.details.di

import javax.inject.Scope

/**
 * Область DI компонента "Детали вложения".
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class AttachmentDetailsDIScope
