package ru.gardetra.sbis.clients_impl.presentation

import javax.inject.Scope

/**
 * Область DI экрана списка клиентов: одно значение на экран.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ScreenScope
