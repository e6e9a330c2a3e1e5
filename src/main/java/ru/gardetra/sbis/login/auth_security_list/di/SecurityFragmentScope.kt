package ru.gardetra.sbis.login.auth_security_list.di

import javax.inject.Scope

/**
 * Область жизни зависимостей экрана списка сессий.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class SecurityFragmentScope
