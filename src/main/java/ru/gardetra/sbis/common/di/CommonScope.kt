package ru.gardetra.sbis.common.di

import javax.inject.Scope

/**
 * Скоуп единоличных зависимостей [CommonSingletonComponent].
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class CommonScope
