package ru.gardetra.sbis.version_checker

import ru.gardetra.sbis.version_checker_decl.data.UpdateSource

/**
 * Настройки проверки версии.
 *
 * @property overrideThemeApplication тема экрана обновления берётся из темы приложения, а не активити
 * @property updateSources источники обновлений, которые приложение разрешает
 */
class VersionCheckerCustomizationOptions {
    var overrideThemeApplication: Boolean = false
    var updateSources: List<UpdateSource> = UpdateSource.values().toList()
}
