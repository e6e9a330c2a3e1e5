package ru.gardetra.sbis.common.util

import timber.log.Timber

/**
 * Сообщить об ошибке, не роняя приложение: она попадает в журнал.
 */
fun handleException(throwable: Throwable) {
    Timber.e(throwable)
}

/**
 * Ошибка, которая роняет приложение только в режиме отладки ([AppConfig.isDebug]); иначе она попадает в журнал.
 */
fun safeThrow(throwable: Throwable) {
    if (AppConfig.isDebug()) throw throwable
    handleException(throwable)
}

/**
 * То же, что [safeThrow], с сообщением [message] для журнала.
 */
fun safeThrow(message: String, throwable: Throwable) {
    if (AppConfig.isDebug()) throw throwable
    Timber.e(throwable, message)
}

/**
 * То же, что [safeThrow], с этой строкой как сообщением для журнала.
 */
@JvmName("safeThrowWithMessage")
fun String.safeThrow(throwable: Throwable) = safeThrow(this, throwable)

/**
 * То же, что [safeThrow], для этой ошибки.
 */
@JvmName("safeThrowThis")
fun Throwable.safeThrow() = safeThrow(this)
