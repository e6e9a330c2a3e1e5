package ru.gardetra.sbis.crashlytics

import android.util.Log

/**
 * Приёмник журнала ядра платформы для отчётов о сбоях.
 */
open class CrashlyticsLogger {

    /**
     * Записать сведения об исключении.
     * @param info описание исключения (стек вызовов)
     */
    open fun logException(info: String) {
        Log.e(TAG, info)
    }

    private companion object {
        const val TAG = "Crashlytics"
    }
}
