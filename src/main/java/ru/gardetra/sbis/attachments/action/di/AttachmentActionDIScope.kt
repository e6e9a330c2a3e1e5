package ru.gardetra.sbis.attachments.action.di

import javax.inject.Scope

/**
 * Область DI компонента "Действия с вложением".
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class AttachmentActionDIScope
