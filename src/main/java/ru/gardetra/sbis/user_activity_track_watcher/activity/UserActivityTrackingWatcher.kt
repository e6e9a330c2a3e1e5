/*
 * Hooks into the application's activity lifecycle and tells the activity service a screen name
 * each time a qualifying activity resumes. The object itself holds no state.
 */
package ru.gardetra.sbis.user_activity_track_watcher.activity

import android.app.Activity
import android.app.Application
import android.os.Bundle
import ru.gardetra.sbis.user_activity_track.activity.UserActivityTrackable
import ru.gardetra.sbis.user_activity_track_watcher.service.DefaultUserActivityService
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Следит за экранами приложения: при показе экрана, активность на котором отслеживается
 * ([UserActivityTrackable]), отмечает активность вошедшего пользователя.
 */
object UserActivityTrackingWatcher {

    /**
     * Each call registers another callback, so two calls report every resume twice.
     */
    fun monitorAppScreensAutomatically(
        application: Application,
        service: DefaultUserActivityService,
        loginInterface: LoginInterface
    ) {
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            // Runs on every resume, including a return from another screen. It reports only when
            // the activity implements UserActivityTrackable, has tracking enabled and a current
            // account exists.
            override fun onActivityResumed(activity: Activity) {
                if (activity is UserActivityTrackable && activity.isTrackActivityEnabled &&
                    loginInterface.currentAccount != null
                ) {
                    service.reportActivity(activity.screenName)
                }
            }

            // The remaining callbacks do nothing, but they are written out because the interface
            // declares them.
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
            override fun onActivityStarted(activity: Activity) = Unit
            override fun onActivityPaused(activity: Activity) = Unit
            override fun onActivityStopped(activity: Activity) = Unit
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
            override fun onActivityDestroyed(activity: Activity) = Unit
        })
    }
}
