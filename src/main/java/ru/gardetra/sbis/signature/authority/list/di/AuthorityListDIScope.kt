package ru.gardetra.sbis.signature.authority.list.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention.RUNTIME

/**
 * Скоуп для DI списка доверенностей.
 */
@Scope
@Retention(RUNTIME)
internal annotation class AuthorityListDIScope
