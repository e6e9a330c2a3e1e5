package ru.gardetra.sbis.attachments.access.list.di

import javax.inject.Scope

/**
 * Область DI компонента "Права доступа к вложению".
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class AccessRightsDIScope
