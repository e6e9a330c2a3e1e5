package ru.gardetra.sbis.application_tools

import android.app.Application
import android.content.Intent
import ru.gardetra.sbis.application_tools.initializer.AnalyticsInitializer
import ru.gardetra.sbis.application_tools.initializer.CrashAnalyticsInitializer
import ru.gardetra.sbis.application_tools.initializer.LocalDebugUtilsInitializer
import ru.gardetra.sbis.application_tools.leak.SemManagersLeakingActivity

/**
 * Средства отладки и анализа приложения: сбор падений, аналитика, логирование, отслеживание ANR,
 * утечек и strict mode.
 *
 * @param application приложение.
 * @param isDebug отладочная сборка: включает strict mode, а ANR и нарушения пишутся в лог, не в Crashlytics.
 * @param leakCanaryEnabled включить отслеживание утечек памяти.
 * @param applicationId идентификатор приложения.
 * @param versionName версия приложения.
 * @param versionCode код версии приложения.
 */
class DebugTools(
    private val application: Application,
    private val isDebug: Boolean,
    private val leakCanaryEnabled: Boolean,
    val applicationId: String,
    val versionName: String,
    val versionCode: Int
) {

    /**
     * Запустить средства отладки. Вызывается один раз при создании приложения.
     */
    fun init() {
        CrashAnalyticsInitializer(application, crashAnalyticsEnabled = true, skipRxErrorHandler = false)()
        AnalyticsInitializer(application)()
        LocalDebugUtilsInitializer(
            application,
            leakCanaryEnabled = leakCanaryEnabled,
            crashlyticsEnabled = !isDebug,
            strictModeEnabled = isDebug
        )()
        SemManagersLeakingActivity.applyFix(application)
    }

    companion object {

        /** Приложение запущено автотестом. */
        @JvmStatic
        var isAutoTestLaunch: Boolean = false
            private set

        /**
         * Обновить признак запуска автотестом по [intent] запуска и вернуть его.
         */
        @JvmStatic
        fun updateIsAutoTestLaunch(intent: Intent): Boolean {
            isAutoTestLaunch = intent.getBooleanExtra(EXTRA_AUTOTEST, false)
            return isAutoTestLaunch
        }

        private const val EXTRA_AUTOTEST = "SBIS_AUTOTEST"
    }
}
