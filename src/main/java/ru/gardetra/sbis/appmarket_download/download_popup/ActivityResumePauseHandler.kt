/*
 * Ties the popup timer to one activity class: when an activity whose runtime class is exactly
 * activityClass resumes, the NavigationSubscription starts with that activity as navigator, and
 * when it pauses, the subscription stops.
 */
package ru.gardetra.sbis.appmarket_download.download_popup

import android.app.Activity
import kotlin.reflect.KClass
import ru.gardetra.sbis.appmarket_download.contarct.AppMarketFeatureNavigator
import ru.gardetra.sbis.common.lifecycle.AbstractActivityLifecycleCallbacks

/**
 * Слушатель лайфайклов актити.
 * При resume/pause Актити заставляет NavigationSubscription возбновляться/останавливаться
 */
internal class ActivityResumePauseHandler<ACTIVITY>(
    private val activityClass: KClass<ACTIVITY>,
    private val navigationSubscription: NavigationSubscription
): AbstractActivityLifecycleCallbacks() where ACTIVITY : Activity, ACTIVITY: AppMarketFeatureNavigator {

    override fun onActivityResumed(activity: Activity) {
        // The class match is exact, so subclasses are ignored, and the is-check lets the activity
        // be passed as a navigator.
        if (activity::class == activityClass && activity is AppMarketFeatureNavigator) {
            navigationSubscription.resume(activity)
        }
    }

    override fun onActivityPaused(activity: Activity) {
        if (activity::class == activityClass && activity is AppMarketFeatureNavigator) {
            navigationSubscription.pause()

        }
    }
}
