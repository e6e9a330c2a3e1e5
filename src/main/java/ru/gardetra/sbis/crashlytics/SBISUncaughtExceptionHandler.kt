package ru.gardetra.sbis.crashlytics

import android.util.Log

/**
 * Записывает необработанное исключение в журнал и передаёт его прежнему обработчику [defaultHandler].
 */
class SBISUncaughtExceptionHandler(
    private val defaultHandler: Thread.UncaughtExceptionHandler?
) : Thread.UncaughtExceptionHandler {

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        Log.e("SBISUncaughtException", "Uncaught exception in thread ${thread.name}", throwable)
        defaultHandler?.uncaughtException(thread, throwable)
    }
}
