/*
 * Builds one screen-tracker log line from a screen object and an action, prefixed by a type label
 * from getScreenType.
 */
package ru.gardetra.sbis.logging.screen_tracker.log_providers

import android.app.Activity
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.toolbox_decl.logging.screen_tracker.ScreenTrackerMarker

object DefaultScreenTrackerLogProvider : ScreenTrackerLogProvider {

    override fun getLogMessage(screen: Any, action: String): String {
        val screenType = getScreenType(screen)
        // ScreenTrackerMarker screens log their own tag and parameters; any other object falls
        // back to its fully qualified class name.
        return if (screen is ScreenTrackerMarker) {
            "SCREEN_TRACKER $screenType ${screen.screenTag()} $action ${screen.screenParameters()}"
        } else {
            "SCREEN_TRACKER $screenType ${screen.javaClass.name} $action"
        }
    }

    private fun getScreenType(screen: Any): String {
        // Activity is tested before Fragment, and anything else is labelled SCREEN.
        return when (screen) {
            is Activity -> "ACTIVITY"
            is Fragment -> "FRAGMENT"
            else -> "SCREEN"
        }
    }
}
