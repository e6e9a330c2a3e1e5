package ru.gardetra.sbis.attachments.di

import javax.inject.Scope

/**
 * Область DI компонента "Вложения".
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class AttachmentsDIScope
