package ru.gardetra.sbis.attachments.loading.di

import javax.inject.Scope

/**
 * Область DI компонента "Загрузка вложений".
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class AttachmentsLoadingDIScope
