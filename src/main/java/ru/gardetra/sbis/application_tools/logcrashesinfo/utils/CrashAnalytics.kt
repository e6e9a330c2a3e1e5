package ru.gardetra.sbis.application_tools.logcrashesinfo.utils

import android.app.Application

/**
 * Анализ падений: перехватывает необработанные исключения, сохраняет сведения о них и сообщает
 * уведомлением, затем передаёт исключение прежнему обработчику.
 */
internal object CrashAnalytics {

    /** Хранилище падений; задаётся в [init]. */
    var helper: CrashAnalyticsHelper? = null
        private set

    fun init(
        application: Application,
        helper: CrashAnalyticsHelper,
        reporter: CrashReporterViaNotification,
        enabled: Boolean
    ) {
        this.helper = helper
        if (!enabled) return
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, throwable ->
            try {
                reporter.report(helper.saveCrash(throwable))
            } finally {
                previous?.uncaughtException(thread, throwable)
            }
        }
    }
}
