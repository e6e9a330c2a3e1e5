package ru.gardetra.sbis.login.common.di

import javax.inject.Qualifier

/** Разрешён ли переход на экран входа при потере авторизации. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class RedirectLoginEnable

/** Нужно ли переключаться на прод хост при выходе из аккаунта в релизном режиме. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class NeedProdHostOnLogout
