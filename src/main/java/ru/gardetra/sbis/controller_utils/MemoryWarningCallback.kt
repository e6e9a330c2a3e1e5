/*
 * Logs memory pressure reported through ComponentCallbacks2.
 */
package ru.gardetra.sbis.controller_utils

import android.content.ComponentCallbacks2
import android.content.res.Configuration

import timber.log.Timber

/**
 * Сообщает в журнал о нехватке памяти у приложения.
 */
class MemoryWarningCallback : ComponentCallbacks2 {

    override fun onTrimMemory(level: Int) {
        // Logs running levels from RUNNING_LOW (10) to RUNNING_CRITICAL (15), and background
        // levels from MODERATE (60) up. RUNNING_MODERATE (5), UI_HIDDEN (20) and BACKGROUND (40)
        // are not logged.
        if (level in ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW..ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL ||
            level >= ComponentCallbacks2.TRIM_MEMORY_MODERATE
        ) {
            Timber.w("Memory warning, trim level %d", level)
        }
    }

    override fun onLowMemory() {
        Timber.w("Memory warning, low memory")
    }

    override fun onConfigurationChanged(newConfig: Configuration) = Unit
}
