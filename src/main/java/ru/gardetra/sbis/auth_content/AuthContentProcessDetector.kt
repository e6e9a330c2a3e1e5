package ru.gardetra.sbis.auth_content

import android.app.Application
import ru.gardetra.sbis.common.util.ContextUtils
import timber.log.Timber

object AuthContentProcessDetector {

    /**
     * Checks current process by suffix
     *
     * @return true if current process has special suffix defined in resources
     */
    fun isSharedSettingsProcess(application: Application): Boolean {
        val suffix = application.resources.getString(R.string.auth_content_process_suffix)
        val currentProcessName = ContextUtils.getProcessName(application)
        // A null process name counts as not shared. This is a substring match, so the suffix may
        // appear anywhere in the name.
        val isShared = currentProcessName?.contains(suffix) ?: false

        Timber.e("isSharedSettingsProcess = $isShared")

        return isShared
    }
}
