package ru.gardetra.sbis.signature.authority.details.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention.RUNTIME

/**
 * Скоуп для DI карточки доверенности.
 */
@Scope
@Retention(RUNTIME)
internal annotation class AuthorityDetailsDIScope
