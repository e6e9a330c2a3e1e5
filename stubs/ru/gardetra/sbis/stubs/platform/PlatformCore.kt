/*
 * Заглушка: стоит вместо ядра платформы в нативной библиотеке libsbis-app-controller
 * (инициализация ядра, загрузка модулей, сведения о приложении, журнал, перезапуск).
 * Хранит в памяти то, что ядру передаёт приложение; тени - в PlatformShadows.kt.
 */
package ru.gardetra.sbis.stubs.platform

import android.content.res.AssetManager
import android.util.Log
import java.io.File
import java.util.UUID
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.crashlytics.CrashlyticsLogger
import ru.gardetra.sbis.platform.generated.AppTypeEnum
import ru.gardetra.sbis.platform.generated.UiConfigProvider

/**
 * Ядро платформы в памяти.
 */
object PlatformCore {

    var assetManager: AssetManager? = null
    var dataDir: String? = null
    var cacheDir: String? = null
    var nativeLibsDir: String? = null
    var libFileName: String? = null
    val librarySearchPaths = mutableListOf<String>()
    var packageName: String? = null
    var appVersion: String? = null
    var buildNumber: String? = null
    var flavor: String? = null
    var osVersion: String? = null
    var deviceModel: String? = null
    var configProvider: UiConfigProvider? = null
    var logger: CrashlyticsLogger? = null
    var appId: UUID? = null
    var crashHandlersInitialized = false

    /** Тип приложения, для которого загружены модули; null - ядро не загружено. */
    var appType: AppTypeEnum? = null
        private set

    /** Настройки из файла конфигурации приложения (строки "ключ=значение"). */
    val config = mutableMapOf<String, String>()

    /** Ядро полностью инициализировано. */
    var initialized = false
        private set

    /** Обработчики после загрузки приложения вызваны. */
    var applicationLoaded = false
        private set

    /** Причины запрошенных перезапусков приложения, по порядку. */
    val restartRequests = mutableListOf<String>()

    /**
     * Загрузка модулей: читает конфигурацию приложения типа [type]. Нативных модулей на хосте нет,
     * поэтому список загруженных модулей пуст.
     */
    @Synchronized
    fun loadModules(filesDir: String, type: AppTypeEnum): ArrayList<String> {
        val configPath = configProvider?.get(type)
        config.clear()
        configPath?.let(::File)?.takeIf { it.isFile }?.readLines()?.forEach { line ->
            val separator = line.indexOf('=')
            if (separator > 0 && !line.trimStart().startsWith(";") && !line.trimStart().startsWith("#")) {
                config[line.substring(0, separator).trim()] = line.substring(separator + 1).trim()
            }
        }
        appType = type
        return ArrayList()
    }

    fun afterLoadLibraries() {
        if (appType == null) throw SbisException("Core libraries are not loaded")
        initialized = true
    }

    fun afterLoadApplication() {
        if (!initialized) throw SbisException("Core is not initialized")
        applicationLoaded = true
    }

    /** User-Agent из сведений о приложении и устройстве, переданных ядру. */
    fun userAgent(): String =
        "${packageName.orEmpty()}/${appVersion.orEmpty()} (${buildNumber.orEmpty()}; Android ${osVersion.orEmpty()}; ${deviceModel.orEmpty()})"

    fun restart(reason: String) {
        Log.i("PlatformCore", "Restart requested: $reason")
        restartRequests.add(reason)
    }
}
