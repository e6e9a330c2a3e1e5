package ru.gardetra.sbis.attachments.attachment_link.di

import javax.inject.Scope

/**
 * Область DI компонента "Ссылка на вложение".
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class AttachmentLinkDIScope
