package ru.gardetra.sbis.attachments.signature_list.di

import javax.inject.Scope

/**
 * Область DI компонента "Список подписей".
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class SignatureListDIScope
