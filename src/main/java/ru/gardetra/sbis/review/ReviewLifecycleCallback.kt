/*
 * Keeps a weak reference to the most recently resumed activity and hands it out through
 * activity(), which returns null once that activity pauses or is garbage collected; the weak
 * reference does not keep the activity alive.
 */
package ru.gardetra.sbis.review

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

/**
 * Слушатель жизненного цикла activity.
 */
internal class ReviewLifecycleCallback : Application.ActivityLifecycleCallbacks, ActivityProvider {
    private var currentActivityRef: WeakReference<Activity>? = null

    override fun activity(): Activity? = currentActivityRef?.get()

    override fun onActivityPaused(activity: Activity) {
        // The identity check stops a late pause of an earlier activity from clearing the activity
        // resumed after it.
        if (activity === currentActivityRef?.get()) {
            currentActivityRef = null
        }
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivityRef = WeakReference(activity)
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {}

    override fun onActivityDestroyed(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}
}
