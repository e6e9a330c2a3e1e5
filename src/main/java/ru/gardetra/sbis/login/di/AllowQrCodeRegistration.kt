package ru.gardetra.sbis.login.di

import javax.inject.Qualifier

/**
 * Разрешён ли вход по QR-коду.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class AllowQrCodeRegistration
