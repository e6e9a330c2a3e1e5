/*
 * Serves single values from the app's private "app_settings" preferences to other apps through
 * content URIs of the form app_settings/<key>. query matches the URI and takes its last segment as
 * the key. getAppSetting then reads the calling package and returns the stored value only when
 * isTensorPackage accepts that caller. buildResultCursor wraps the result in a one-column, one-row
 * cursor. Insert, update, delete and getType do nothing.
 */
package ru.gardetra.sbis.auth_content

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.UriMatcher
import android.content.pm.PackageManager
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import timber.log.Timber

@Suppress("unused")
class SharedAccountProvider : ContentProvider() {

    companion object {
        private val uriMatcher = UriMatcher(UriMatcher.NO_MATCH)
    }

    init {
        // Code 2 is the only registered pattern, so every other URI gets a null cursor; the
        // single-segment wildcard means a match always has a last path segment.
        uriMatcher.addURI("ru.gardetra.sbis.storekeeper.loginProvider", "app_settings/*", 2)
    }

    override fun onCreate(): Boolean {
        return true
    }

    override fun query(
        uri: Uri,
        projection: Array<String>?,
        selection: String?,
        selectionArgs: Array<String>?,
        sortOrder: String?
    ): Cursor? {
        return when (uriMatcher.match(uri)) {
            // For example, a URI ending in app_settings/versionName yields the key "versionName".
            2 -> buildResultCursor(uri.lastPathSegment!!) // MatcherId == 2 - Uri для доступа к настройкам приложения
            else -> null
        }
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        return null // not implemented
    }

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<String>?
    ): Int {
        return 0 // not implemented
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int {
        return 0 // not implemented
    }

    override fun getType(uri: Uri): String? {
        return null // not implemented
    }

    // getCallingPackage() может бросить исключение, поэтому оно подавляется
    private fun readCallingPackage(): String? {
        return try {
            callingPackage
        } catch (ex: Throwable) {
            null
        }
    }

    // Result строится в самом Provider.
    private fun buildResultCursor(appSettingsKey: String): Cursor {
        val versionName = getAppSetting(appSettingsKey)

        return MatrixCursor(arrayOf("app_settings_result")).apply {
            // One row is always added, even when the caller is refused, so a matched query never
            // returns an empty cursor.
            addRow(arrayOf<Any>(versionName))
        }
    }

    /**
     * Accepts only ru.gardetra packages that are this app or share its signature. A missing context
     * rejects.
     */
    private fun isTensorPackage(pkgName: String): Boolean {
        if (!pkgName.startsWith("ru.gardetra")) return false
        val ctx = context ?: return false
        val ownPackage = ctx.packageName
        return pkgName == ownPackage ||
            ctx.packageManager.checkSignatures(ownPackage, pkgName) == PackageManager.SIGNATURE_MATCH
    }

    private fun getAppSetting(settingsKey: String): String {

        val ctx = context
        val settings = ctx?.getSharedPreferences("app_settings", Context.MODE_PRIVATE)

        if (settings == null) {
            Timber.e("No context in query")
            return ""
        }

        val pkgName = readCallingPackage()

        // A caller whose package could not be read and a rejected package both get "", the same
        // value as a missing key.
        val settingValue = if (pkgName != null && isTensorPackage(pkgName)) {
            settings.getString(settingsKey, "") ?: ""
        } else {
            ""
        }

        Timber.i("Provider returned data in cursor")
        return settingValue
    }
}
