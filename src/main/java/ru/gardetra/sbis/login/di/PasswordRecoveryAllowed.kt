package ru.gardetra.sbis.login.di

import javax.inject.Qualifier

/** Доступность восстановления доступа к аккаунту по паролю. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class PasswordRecoveryAllowed
