package ru.gardetra.sbis.login.di

import javax.inject.Qualifier

/**
 * Телефон, с которым открыт экран входа.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ArgPhoneNumber
