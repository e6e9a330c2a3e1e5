package ru.gardetra.sbis.application_tools.initializer

import com.github.anrwatchdog.ANRError
import com.github.anrwatchdog.ANRWatchDog
import com.google.firebase.crashlytics.FirebaseCrashlytics
import ru.gardetra.sbis.application_tools.StackTraceLogger
import timber.log.Timber

/**
 * Initializer для AnrWatchDog для отправки ошибки в Crashlytics или логирования ошибки через [Timber]
 * Timber настраивается через [StackTraceLogger]
 *
 * @property crashlyticsEnabled если *true*, то ошибка записывается в Crashlytics. Иначе логирование через [Timber]
 * */
class AnrTimberInitializer(private val crashlyticsEnabled: Boolean) : () -> Unit {

    private fun plantTimberTree() = Timber.plant(StackTraceLogger())

    /**
     * Cоздание обсервера для ANR, который сообщает об ANR в Firebase или в лог Timber.
     */
    private fun startAnrWatchDog() {
        val callBack : (ANRError) -> Unit
        // The crashlyticsEnabled flag picks exactly one destination; an ANR is never sent to both.
        if (crashlyticsEnabled) {
            callBack = ::reportToCrashlytics
        } else {
            callBack = ::logToTimber
        }

        // Only the main thread's stack is put into the reported ANRError.
        ANRWatchDog()
            .setReportMainThreadOnly()
            .setANRListener(callBack)
            .start()
    }

    companion object {
        private fun reportToCrashlytics(error: ANRError) {
            FirebaseCrashlytics.getInstance().recordException(error)
        }

        private fun logToTimber(error: ANRError) {
            Timber.e(error)
        }
    }

    override fun invoke() {
        // The tree is planted before the watchdog starts, so an ANR logged through logToTimber
        // already has a Timber tree to reach.
        plantTimberTree()
        startAnrWatchDog()
    }
}
