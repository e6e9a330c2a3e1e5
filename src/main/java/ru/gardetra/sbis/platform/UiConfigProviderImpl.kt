/*
 * Registers the path of an ini config file for each app type in a static map and copies the
 * bundled raw resource into the app's files directory when its cached copy is stale. addConfig
 * first calls getOldVersion, which reads the stored version and keeps it in memory, then stores
 * the path that get later returns. get returns null until addConfig has run for that type.
 */
package ru.gardetra.sbis.platform

import android.content.Context

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException

import ru.gardetra.sbis.platform.generated.AppTypeEnum
import ru.gardetra.sbis.platform.generated.UiConfigProvider

import timber.log.Timber

class UiConfigProviderImpl : UiConfigProvider() {

    /**
     * Returns null for any type that addConfig has not registered.
     */
    override fun get(id: AppTypeEnum): String? {
        return if (configsTable.containsKey(id)) configsTable[id] else null
    }

    companion object {
        /**
         * Shared static map that only addConfig fills, keyed by app type and holding paths in the
         * app's files directory.
         */
        @JvmStatic
        var configsTable: HashMap<AppTypeEnum, String> = hashMapOf()
        /**
         * Holds the last recorded version string, and its modification time is the reference the
         * staleness check compares config files against.
         */
        const val CACHED_FILE_NAME = "cached_version.txt"
        /**
         * Set by the first getOldVersion call and reused after that, so the version file is read
         * at most once per process.
         */
        @JvmStatic
        var cachedOldVersion: String? = null

        /**
         * The path is recorded on every call, but the raw resource is copied only when the stored
         * version differs, the file is missing or the file is older than the stored version file.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun addConfig(context: Context, resourceId: Int, type: AppTypeEnum, version: String) {
            // Runs before the type check, so the version file is updated even for an unknown type
            // that returns early.
            val oldVersion = getOldVersion(version, context)
            var configPath: String
            val iniFileName: String

            when (type) {
                AppTypeEnum.GENERIC_APPLICATION -> {
                    iniFileName = "sbis-config.ini"
                    configPath = File(context.filesDir, iniFileName).path
                    configsTable[AppTypeEnum.GENERIC_APPLICATION] = configPath
                }
                AppTypeEnum.SHARED_EXTENSION -> {
                    iniFileName = "sbis-share-config.ini"
                    configPath = File(context.filesDir, iniFileName).path
                    configsTable[AppTypeEnum.SHARED_EXTENSION] = configPath
                }
                AppTypeEnum.NOTIFICATION_EXTENSION -> {
                    iniFileName = "sbis-notification-config.ini"
                    configPath = File(context.filesDir, iniFileName).path
                    configsTable[AppTypeEnum.NOTIFICATION_EXTENSION] = configPath
                }
                AppTypeEnum.ANDROID_WIDGET -> {
                    iniFileName = "sbis-android-widget-config.ini"
                    configPath = File(context.filesDir, iniFileName).path
                    configsTable[AppTypeEnum.ANDROID_WIDGET] = configPath
                }
                AppTypeEnum.GEO_TRACKER -> {
                    iniFileName = "sbis-geo-tracker-config.ini"
                    configPath = File(context.filesDir, iniFileName).path
                    configsTable[AppTypeEnum.GEO_TRACKER] = configPath
                }
                else -> {
                    // No path is recorded and nothing is copied, so get keeps returning null for
                    // this type.
                    Timber.w("Регистрируется конфиг для неизвестного типа приложения: $type")
                    return
                }
            }

            // кэш не протух
            if (oldVersion == version && File(configPath).exists() &&
                File(configPath).lastModified() >= File(context.filesDir, CACHED_FILE_NAME).lastModified()) {
                // For example, with "1.1" stored and "1.1" current, an existing config file that
                // is no newer than the version file is left as it is.
                return
            }

            // скопируем файл конфигурации в папку файлов с актуальным именем
            val inputStream = context.resources.openRawResource(resourceId)
            val outputStream = ByteArrayOutputStream()
            // The whole resource is buffered in memory before writing, and use closes the resource
            // stream.
            inputStream.use { input -> input.copyTo(outputStream, 4096) }
            val outputByteArray = outputStream.toByteArray()

            // openFileOutput writes into filesDir under the same name as configPath, replacing the
            // previous contents.
            context.openFileOutput(iniFileName, Context.MODE_PRIVATE).use {
                it.write(outputByteArray)
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun getOldVersion(currentVersion: String, context: Context): String {
            // Later calls return the first value read, even if they pass a different
            // currentVersion.
            if (cachedOldVersion != null) {
                return cachedOldVersion as String
            }

            val file = File(context.filesDir, CACHED_FILE_NAME)
            cachedOldVersion = if (file.exists()) {
                file.readText()
            } else {
                ""
            }

            // обновим кэш со свежей версии
            if (cachedOldVersion != currentVersion) {
                // For example, with "1.0" stored and "1.1" current, this returns "1.0", so
                // addConfig copies the file. The write also updates the file's modification time,
                // which makes older config files look stale.
                file.writeText(currentVersion)
            }

            return cachedOldVersion as String
        }
    }
}
