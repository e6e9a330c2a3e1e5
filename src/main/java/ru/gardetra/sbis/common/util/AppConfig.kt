package ru.gardetra.sbis.common.util

import android.app.Application
import androidx.core.content.pm.PackageInfoCompat
import androidx.preference.PreferenceManager
import ru.gardetra.sbis.common.BuildConfig

/**
 * Настройки сборки и режима работы приложения: версия и режим отладки.
 * Режим отладки берётся из сборки, пока его не включат или не выключат явно; выбор сохраняется.
 */
object AppConfig {

    private const val DEBUG_MODE_KEY = "app_config_debug_mode"

    private lateinit var application: Application

    /** Запомнить приложение; вызывается при его создании. */
    @JvmStatic
    fun init(application: Application) {
        this.application = application
    }

    /** Включён ли режим отладки. */
    @JvmStatic
    fun isDebug(): Boolean =
        ::application.isInitialized && preferences().getBoolean(DEBUG_MODE_KEY, BuildConfig.DEBUG) ||
            !::application.isInitialized && BuildConfig.DEBUG

    /** Включить или выключить режим отладки. */
    @JvmStatic
    fun enableDebugMode(enable: Boolean) {
        preferences().edit().putBoolean(DEBUG_MODE_KEY, enable).apply()
    }

    /** Название версии приложения. */
    @JvmStatic
    fun getApplicationCurrentVersion(): String = packageInfo().versionName.orEmpty()

    /** Код версии приложения. */
    @JvmStatic
    fun getApplicationCurrentVersionCode(): Long = PackageInfoCompat.getLongVersionCode(packageInfo())

    private fun preferences() = PreferenceManager.getDefaultSharedPreferences(application)

    private fun packageInfo() = application.packageManager.getPackageInfo(application.packageName, 0)
}
