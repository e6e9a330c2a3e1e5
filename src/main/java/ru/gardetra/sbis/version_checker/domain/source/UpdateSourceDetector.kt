/*
 * Finds which update sources are available for this app and ranks them. locateAll checks them in a
 * fixed priority: the source from remote settings, the installer that put the app on the device,
 * SBIS Market, Google Play, then the other stores, with SBIS_ONLINE always added last. Null
 * results are dropped, and duplicates keep their first position. A store counts only if it is in
 * the allowed list from the settings and its package is installed on the device.
 */
package ru.gardetra.sbis.version_checker.domain.source

import android.app.Application
import android.content.pm.PackageManager
import android.os.Build

import javax.inject.Inject

import ru.gardetra.sbis.version_checker.data.UpdateSourceProxy
import ru.gardetra.sbis.version_checker.data.VersioningSettingsHolder
import ru.gardetra.sbis.version_checker_decl.data.UpdateSource
import ru.gardetra.sbis.version_checker_decl.data.UpdateSource.APP_GALLERY
import ru.gardetra.sbis.version_checker_decl.data.UpdateSource.GALAXY_STORE
import ru.gardetra.sbis.version_checker_decl.data.UpdateSource.GET_APPS
import ru.gardetra.sbis.version_checker_decl.data.UpdateSource.GOOGLE_PLAY_STORE
import ru.gardetra.sbis.version_checker_decl.data.UpdateSource.NASH_STORE
import ru.gardetra.sbis.version_checker_decl.data.UpdateSource.RU_STORE
import ru.gardetra.sbis.version_checker_decl.data.UpdateSource.SBIS_MARKET
import ru.gardetra.sbis.version_checker_decl.data.UpdateSource.SBIS_ONLINE
import ru.gardetra.sbis.version_checker_decl.data.UpdateSource.SUNMI_STORE

/**
 * Определитель [UpdateSource]-источников обновлений.
 */
class UpdateSourceDetector @Inject constructor(
    private val context: Application,
    private val settingsHolder: VersioningSettingsHolder
) {
    private val packageManager = context.packageManager
    /**
     * The allowed list is read once, at construction, so this instance does not see later changes
     * to the settings.
     */
    private val updateSources = settingsHolder.getUpdateSource()

    /**
     * Получить источник обновлений из удалённых настроек.
     */
    fun detectRemoteSource(): UpdateSource? {
        return settingsHolder.getRemote().source
    }

    /**
     * Попытка определить источник обновлений, из которого было установлено приложение.
     */
    fun detectInstalledSource(): UpdateSource? {
        // Any exception yields null, so a failed installer lookup never stops locateAll from
        // checking the other sources.
        return try {
            // getInstallSourceInfo exists only from API 30; older devices fall back to
            // getInstallerPackageName.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                packageManager.getInstallSourceInfo(context.packageName).installingPackageName
            } else {
                // When no installer name is recorded, findSource is skipped and the result is
                // null.
                packageManager.getInstallerPackageName(context.packageName)
            }?.let(UpdateSourceProxy.Companion::findSource)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Попытаться найти СБИС Маркет, если он поддерживается данной конфигурацией.
     */
    fun detectSbisMarketSource(): UpdateSource? {
        return updateSources.resolveIfInstalled(SBIS_MARKET, packageManager)
    }

    /**
     * Попытаться найти Google Play Market, если он поддерживается данной конфигурацией.
     */
    fun detectGooglePlaySource(): UpdateSource? {
        return updateSources.resolveIfInstalled(GOOGLE_PLAY_STORE, packageManager)
    }

    /**
     * Попытаться найти другие сторы, если они поддерживаются данной конфигурацией.
     */
    fun detectStoreSources(): Array<UpdateSource?> {
        // The order of this array sets the priority of these stores in locateAll; a null entry
        // means that store is not allowed or not installed.
        return arrayOf( updateSources.resolveIfInstalled(APP_GALLERY, packageManager),
                        updateSources.resolveIfInstalled(GET_APPS, packageManager),
                        updateSources.resolveIfInstalled(GALAXY_STORE, packageManager),
                        updateSources.resolveIfInstalled(RU_STORE, packageManager),

                        updateSources.resolveIfInstalled(NASH_STORE, packageManager),
                        updateSources.resolveIfInstalled(SUNMI_STORE, packageManager),
                        )
    }

    /**
     * Если искомый источник обновлений разрешён и установлен, то вернуть его, иначе вернуть null.
     */
    private fun List<UpdateSource>.resolveIfInstalled(
        source: UpdateSource,
        packageManager: PackageManager
    ): UpdateSource? {
        // A source that is not allowed returns null without querying PackageManager.
        if (!contains(source)) return null

        return UpdateSourceProxy(source)
            .id
            .let {
                try {
                    // The returned PackageInfo is ignored; the call only checks that the package
                    // exists. NameNotFoundException means the store is not installed, and any
                    // other exception propagates.
                    packageManager.getPackageInfo(it, 0)
                    source
                } catch (e: PackageManager.NameNotFoundException) {
                    null
                }
            }
    }

    /**
     * Вернуть все найденные источники обновлений без повторов.
     */
    fun locateAll(): List<UpdateSource> {
        // Example: remote source RU_STORE, app installed from RU_STORE, and Google Play installed
        // and allowed gives [RU_STORE, GOOGLE_PLAY_STORE, SBIS_ONLINE]. The list is never empty,
        // because SBIS_ONLINE is always included.
        return listOf(
            detectRemoteSource(),
            detectInstalledSource(),
            detectSbisMarketSource(),
            detectGooglePlaySource(),
            *detectStoreSources(),
            SBIS_ONLINE
        ).filterNotNull()
            .distinct()
    }
}
