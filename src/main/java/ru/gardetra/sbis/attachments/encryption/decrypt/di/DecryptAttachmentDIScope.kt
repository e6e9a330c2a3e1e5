package ru.gardetra.sbis.attachments.encryption.decrypt.di

import javax.inject.Scope

/**
 * Область DI компонента "Расшифровка вложения".
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class DecryptAttachmentDIScope
