package ru.gardetra.sbis.version_checker_decl

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Данные приложения для проверки версии.
 */
interface VersioningSettings {

    /** Версия приложения. */
    val appVersion: String

    /** Идентификатор приложения. */
    val appId: String

    /** Название приложения. */
    val appName: String

    /** Фича, через которую приложение передаёт [VersioningSettings]. */
    interface Provider : Feature {

        val versioningSettings: VersioningSettings
    }
}
