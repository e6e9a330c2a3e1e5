/*
 * Builds StrictMode thread and VM policies and installs them when invoked. Both policies log every
 * violation. When reporting is enabled on API 28 or higher, each policy also passes every
 * violation to Crashlytics through a listener that runs on its own single-thread executor.
 */
package ru.gardetra.sbis.application_tools.initializer

import android.os.Build
import android.os.StrictMode
import android.os.StrictMode.ThreadPolicy
import android.os.StrictMode.VmPolicy
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.concurrent.Executors

/**
 * Конфигуратор `Strict mode`. Детектирует практики, которые мешают качественной работе приложению.
 * Пишет в лог ошибок, по желанию отправляет информацию об ошибках в `Crashlytics`.
 *
 * @property reportViolationsToCrashlytics если *true* информацию отправляем в Crashlytics для
 * дополнительной проверки.
 */
class StrictModeInitializer(
    private val reportViolationsToCrashlytics: Boolean = false
) : () -> Unit {

    private fun createThreadPolicy(): ThreadPolicy {
        val threadPolicyBuilder = ThreadPolicy.Builder()
            .detectDiskReads()
            .detectDiskWrites()
            .detectNetwork()
            .detectCustomSlowCalls()

        // detectUnbufferedIo exists only from API 26 (O), so older devices build the policy
        // without it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            threadPolicyBuilder.detectUnbufferedIo()
        }

        threadPolicyBuilder.penaltyLog()

        // penaltyListener needs API 28 (P), so below it violations are only logged even when
        // reporting is requested.
        if (reportViolationsToCrashlytics && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val executor = Executors.newSingleThreadExecutor()
            val crashlytics = FirebaseCrashlytics.getInstance()
            threadPolicyBuilder.penaltyListener(executor) { crashlytics.recordException(it) }
        }

        return threadPolicyBuilder.build()
    }

    private fun createVmPolicy(): VmPolicy {
        val vmPolicyBuilder = VmPolicy.Builder()
            .detectAll()
            .penaltyLog()

        // The same condition as for the thread policy applies here; this listener gets a separate
        // executor.
        if (reportViolationsToCrashlytics && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val executor = Executors.newSingleThreadExecutor()
            val crashlytics = FirebaseCrashlytics.getInstance()
            vmPolicyBuilder.penaltyListener(executor) { crashlytics.recordException(it) }
        }

        return vmPolicyBuilder.build()
    }

    override operator fun invoke() {
        // setThreadPolicy affects only the thread that calls invoke, while the VM policy covers
        // the whole process.
        StrictMode.setThreadPolicy(createThreadPolicy())
        StrictMode.setVmPolicy(createVmPolicy())
    }
}
