package ru.gardetra.sbis.attachments.access.control.di

import javax.inject.Scope

/**
 * Область DI компонента "Изменение права доступа".
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ChangeAccessRightDIScope
