package ru.gardetra.sbis.controller_utils

import android.content.ComponentCallbacks2
import android.content.res.Configuration

import timber.log.Timber

/**
 * Сообщает в журнал о нехватке памяти у приложения.
 */
class MemoryWarningCallback : ComponentCallbacks2 {

    override fun onTrimMemory(level: Int) {
        if (level >= ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW) {
            Timber.w("Memory warning, trim level %d", level)
        }
    }

    override fun onLowMemory() {
        Timber.w("Memory warning, low memory")
    }

    override fun onConfigurationChanged(newConfig: Configuration) = Unit
}
