package ru.gardetra.sbis.auth_request_code.host.di

import javax.inject.Scope

/**
 * Область жизни компонента хоста экранов запроса кода.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class HostScope
