/*
 * Reports activity through an ActivityFixationController fetched once, on first use, by the
 * private provider object.
 */
package ru.gardetra.sbis.user_activity_track_watcher.reporter

import ru.gardetra.sbis.activity_fixation.generated.ActivityFixationController

class ControllerActivityReporter : ActivityReporter {

    /**
     * The provider object serves as the lazy initializer, so instance() runs on the first
     * getActivityController call and its result is kept; lazy's default mode synchronizes that
     * first call.
     */
    private val activityControllerLazy = lazy(ActivityFixationProvider)

    fun getActivityController() : ActivityFixationController {
       return activityControllerLazy.value
    }

    override fun report(metaInfo: String): Boolean {
        try {
            getActivityController().sendActivity()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        // Errors from the controller are printed and swallowed, so callers get true in both cases.
        return true
    }

    private object ActivityFixationProvider : () -> ActivityFixationController {
        override fun invoke(): ActivityFixationController {
            return ActivityFixationController.instance()
        }
    }
}
