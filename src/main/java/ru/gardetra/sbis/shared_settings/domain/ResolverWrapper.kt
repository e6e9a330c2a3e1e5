package ru.gardetra.sbis.shared_settings.domain

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.Context
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

/**
 * Класс работы с ContentProviders определенных SBIS приложений.
 *
 * @property application      текущий application.
 *
 * @see ru.gardetra.sbis.shared_settings
 */
class ResolverWrapper @Inject constructor(
        private val application: Context
) {
    /**
     * [ContentResolver] текущего контекста.
     */
    private val contentResolver by lazy {
        application.contentResolver
    }

    /**
     * Возвращает непустые значения настройки [key] из установленных SBIS приложений.
     */
    @Suppress("EXPERIMENTAL_API_USAGE")
    fun getAll(key: String): Single<List<String>> =
            Observable.fromIterable(getTensorProviders())
                    .flatMap { apps -> queryProviderAsync(key,apps) }
                    .filter { value -> value.isNotEmpty() }
                    .toList()
                    .subscribeOn(Schedulers.io())

    /**
     * Асинхронно запрашивает значение настройки [key] у провайдера [providerAuth].
     */
    private fun queryProviderAsync(key: String, providerAuth: String) =
            Observable.fromCallable { queryAppSetting(providerAuth, key) }
                    .subscribeOn(Schedulers.io())

    /**
     * Запрос значения по [key] в приложении с [providerAuth].
     */
    private fun queryAppSetting(providerAuth: String, key: String): String {
        val query = queryCursor(contentResolver, buildAppSettingsUri(providerAuth, key))
        val returnValue =
                if (query != null) {
                    // Only the first row's app_settings_result is read, and the value is taken
                    // before the cursor is closed.
                    query.use {
                        val column = query.getColumnIndex(APP_SETTINGS_RESULT_COLUMN)
                        if (query.moveToFirst()) query.getString(column) else null
                    }
                } else null
        // A null cursor or a null value becomes an empty string, which getAll filters out, so that
        // app adds nothing to the result.
        return returnValue
                ?: Timber.i("No data found in $providerAuth").run { "" }
    }

    /**
     * Возвращает [Cursor] запроса в [ContentResolver], если нет прав на чтение возвращается null.
     */
    private fun queryCursor(resolver: ContentResolver, uri: Uri): Cursor? =
            try {
                // An absent provider yields null. A missing read permission throws
                // SecurityException, which is mapped to null so that one app cannot fail the whole
                // getAll.
                resolver.query(uri, null, null, null, null)
            } catch (e: SecurityException) {
                Timber.e("Check read permissions")
                null
            }

    /**
     * Получение настройки по [key] из БД SBIS app c [providerAuth].
     */
    private fun buildAppSettingsUri(providerAuth: String, key: String): Uri {
        return Uri.parse("$PROVIDER_SCHEME$providerAuth/$APP_SETTINGS_TABLE/$key")
    }

    /**
     * Возвращает названия установленных SBIS приложении.
     */
    @SuppressLint("QueryPermissionsNeeded")
    private fun getTensorProviders(): List<String> {
        val packageManager: PackageManager = application.packageManager
        // Every installed package whose name starts with "ru.gardetra" becomes an authority by
        // appending ".loginProvider", so "ru.gardetra.a" becomes "ru.gardetra.a.loginProvider". If no
        // package matches, the list is empty and getAll emits an empty list.
        return packageManager.getInstalledApplications(PackageManager.GET_META_DATA)
                .map { packageApp -> packageApp.packageName }
                .filter { packageApp -> packageApp.startsWith(APPS_START_FILTER) }
                .toLoginProviders()
    }

    companion object {
        /**
         * Константа для фильтрации приложении от SBIS.
         */
        const val APPS_START_FILTER = "ru.gardetra"

        /**
         * Контент протокол приложения.
         */
        const val PROVIDER_SCHEME = "content://"

        /**
         * Имя таблицы настроек приложения.
         */
        const val APP_SETTINGS_TABLE = "app_settings"

        /**
         * Имя колонки в базе с настройкой.
         */
        const val APP_SETTINGS_RESULT_COLUMN = "app_settings_result"

        /**
         * Суфикс контент провайдера приложения.
         */
        const val PROVIDER_SUFFIX = ".loginProvider"

        /**
         * Возвращает приложения с суффиксом [PROVIDER_SUFFIX].
         */
        private fun List<String>.toLoginProviders(): List<String> = map { "$it$PROVIDER_SUFFIX" }
    }
}
