package ru.gardetra.sbis.application_tools.leak

import android.app.Application
import leakcanary.AppWatcher

/**
 * Включить отслеживание утечек памяти: активити, фрагменты и view после уничтожения
 * проверяются на удержание в памяти.
 */
internal fun deployLeakCanary(application: Application) {
    if (!AppWatcher.isInstalled) {
        AppWatcher.manualInstall(application)
    }
}

/**
 * Выключить отслеживание утечек памяти: наблюдаемые объекты сбрасываются.
 */
internal fun disableLeakCanary() {
    if (AppWatcher.isInstalled) {
        AppWatcher.objectWatcher.clearWatchedObjects()
    }
}
