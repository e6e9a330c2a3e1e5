package ru.gardetra.sbis.logging.settings.di

import javax.inject.Scope

/**
 * Скоуп синглтон-компонента журналирования [ru.gardetra.sbis.logging.LoggingComponent].
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class LoggingScope
