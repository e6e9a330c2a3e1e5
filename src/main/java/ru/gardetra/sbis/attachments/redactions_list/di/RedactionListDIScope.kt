package ru.gardetra.sbis.attachments.redactions_list.di

import javax.inject.Scope

/**
 * Область DI компонента "Список редакций".
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class RedactionListDIScope
