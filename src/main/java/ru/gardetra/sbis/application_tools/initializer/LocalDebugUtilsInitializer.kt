package ru.gardetra.sbis.application_tools.initializer

import android.app.Application
import ru.gardetra.sbis.application_tools.leak.deployLeakCanary
import ru.gardetra.sbis.application_tools.leak.disableLeakCanary

/**
 * Initializer вспомогательных средств для локальной отладки разработчика.
 *
 * @property application приложение
 * @property leakCanaryEnabled если *true* включается мониторинг утечек памяти leakCanary
 * @property crashlyticsEnabled если *true* ошибки ANR и нарушения strict mode отправляются в Crashlytics
 * @property strictModeEnabled если *true* включается strict mode
 * @property anrTimberInitializer [AnrTimberInitializer] конфигурация для отслеживания ANR и логирования через Timber
 * @property leakCanaryInitializer [deployLeakCanary] конфигурация для включения leakcanary
 * @property leakCanaryDisabler [disableLeakCanary] конфигурация для выключения leakcanary
 * @property strictModeInitializer [StrictModeInitializer] конфигурация для регистрации дополнительного поведения strict mode
 */
class LocalDebugUtilsInitializer(
    application: Application,
    private val leakCanaryEnabled: Boolean,
    crashlyticsEnabled: Boolean,
    private val strictModeEnabled: Boolean,
    private val anrTimberInitializer: AnrTimberInitializer = AnrTimberInitializer(crashlyticsEnabled),
    private val leakCanaryInitializer: () -> Unit = { deployLeakCanary(application) },
    private val leakCanaryDisabler: () -> Unit = ::disableLeakCanary,
    private val strictModeInitializer: StrictModeInitializer = StrictModeInitializer(crashlyticsEnabled)
) : () -> Unit {



    private fun initLeakCanary() {
        if (leakCanaryEnabled) {
            leakCanaryInitializer()
        } else {
            // When LeakCanary is off, the disabler runs explicitly instead of doing nothing.
            leakCanaryDisabler()
        }
    }

    private fun initStrictMode() {
        // With strict mode off, crashlyticsEnabled still affects ANR reporting through the default
        // AnrTimberInitializer.
        if (strictModeEnabled) {
            strictModeInitializer()
        }
    }

    override fun invoke() {
            // The ANR initializer runs first, so its Timber tree is planted before leak and strict
            // mode setup.
            anrTimberInitializer()
            initLeakCanary()
            initStrictMode()
    }
}
