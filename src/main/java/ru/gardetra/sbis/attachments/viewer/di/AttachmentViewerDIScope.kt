package ru.gardetra.sbis.attachments.viewer.di

import javax.inject.Scope

/**
 * Область DI компонента "Просмотр вложения".
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class AttachmentViewerDIScope
