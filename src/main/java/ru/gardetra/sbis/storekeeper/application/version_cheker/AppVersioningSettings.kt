/*
 * Gives the version checker this app's fixed version string and id, plus its display name read
 * from the app context's string resources.
 */
package ru.gardetra.sbis.storekeeper.application.version_cheker

import android.content.Context
import ru.gardetra.sbis.storekeeper.R
import ru.gardetra.sbis.version_checker_decl.VersioningSettings

/**
 * Провайдер настроек получения обновления приложения.
 */
class AppVersioningSettings(
    private val appContext: Context,
) : VersioningSettings.Provider {

    /**
     * Each read of the property builds a new object, so the name is looked up again every time.
     */
    override val versioningSettings: VersioningSettings
        get() = object : VersioningSettings {

            override val appVersion: String = "23.1224.3"

            override val appId: String = "ru.gardetra.sbis.storekeeper"

            override val appName: String = appContext.resources.getString(R.string.strk_app_name)

        }
}
