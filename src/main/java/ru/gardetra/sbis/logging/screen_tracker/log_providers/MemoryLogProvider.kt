/*
 * Ignores the screen and action and reports the app folder's available disk space, in megabytes,
 * as the log text.
 */
package ru.gardetra.sbis.logging.screen_tracker.log_providers

import android.content.Context
import ru.gardetra.sbis.common.util.DeviceUtils

class MemoryLogProvider(private val appContext: Context) : ScreenTrackerLogProvider {
    override fun getLogMessage(screen: Any, action: String): String {
        val freeMemoryMb = DeviceUtils.getAvailableDiskSpaceForAppFolderInMb(appContext)
        return "(available disk space for app folder is $freeMemoryMb Mb)"
    }
}
