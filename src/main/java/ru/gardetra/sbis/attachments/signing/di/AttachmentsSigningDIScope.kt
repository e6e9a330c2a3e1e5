package ru.gardetra.sbis.attachments.signing.di

import javax.inject.Scope

/**
 * Область DI компонента "Подписание вложений".
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class AttachmentsSigningDIScope
