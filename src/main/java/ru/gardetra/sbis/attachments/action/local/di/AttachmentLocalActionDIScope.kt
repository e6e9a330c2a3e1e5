package ru.gardetra.sbis.attachments.action.local.di

import javax.inject.Scope

/**
 * Область DI компонента "Локальные действия с вложением".
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class AttachmentLocalActionDIScope
