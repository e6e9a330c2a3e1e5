package ru.gardetra.sbis.login.di

import javax.inject.Qualifier

/**
 * Запросить код на телефон сразу при открытии экрана входа.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class SendCodeOnPhone
