/*
 * Gives the version checker the app version, store id and allowed update sources, read afresh from
 * the dependency and plugin options on each call, and keeps the last server reply in memory.
 */
package ru.gardetra.sbis.version_checker.data

import javax.inject.Inject
import ru.gardetra.sbis.version_checker.VersionCheckerPlugin
import ru.gardetra.sbis.version_checker.contract.VersioningDependency
import ru.gardetra.sbis.version_checker_decl.data.UpdateSource

/**
 * Данные приложения и настройки для проверки версии.
 */
class VersioningSettingsHolder @Inject constructor(private val dependency: VersioningDependency) {

    /**
     * Starts with no source and is replaced whole by setRemote; it is kept only in memory.
     */
    private var remote = RemoteVersionSettings()

    val appVersion: String
        get() = dependency.versioningSettings.appVersion

    /** Идентификатор приложения в магазинах (без суффикса отладочной сборки). */
    fun getCleanAppId(): String = dependency.versioningSettings.appId.removeSuffix(DEBUG_SUFFIX)

    /** Разрешённые источники обновлений. */
    fun getUpdateSource(): List<UpdateSource> = VersionCheckerPlugin.customizationOptions.updateSources

    fun getRemote(): RemoteVersionSettings = remote

    fun setRemote(settings: RemoteVersionSettings) {
        remote = settings
    }

    private companion object {
        /**
         * Stripped only as a trailing suffix: an id ending in .debug loses it, and any other id is
         * returned unchanged.
         */
        const val DEBUG_SUFFIX = ".debug"
    }
}
