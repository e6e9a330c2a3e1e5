package ru.gardetra.sbis.login.common.utils

import javax.inject.Scope

/**
 * Область жизни компонента хоста авторизации.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class HostScope
