package ru.gardetra.sbis.common.util.di

import javax.inject.Scope

/**
 * Скоуп зависимостей, живущих всё время работы приложения (синглтон-компоненты модулей).
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PerApp
