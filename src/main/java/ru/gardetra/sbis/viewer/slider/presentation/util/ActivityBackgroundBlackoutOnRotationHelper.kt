/*
 * Watches the lifecycle of every activity in the application. When an activity other than the
 * watched one is recreated from saved state while the watched activity isn't paused, it covers
 * that activity's first content view with a black foreground for one second. The blackedOut flag
 * mirrors the watched activity's state: pause sets it and resume clears it. Below API 29
 * registration is skipped, so no callback runs there.
 */
package ru.gardetra.sbis.viewer.slider.presentation.util

import android.app.Activity
import android.app.Application
import android.os.Build.VERSION
import android.os.Build.VERSION_CODES
import android.os.Bundle
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import ru.gardetra.sbis.design.R
import timber.log.Timber

/**
 * Обработчик, на секунду закрашивающий черным содержимое посторонней активности, пересозданной с сохранённым
 * состоянием, пока основная активность не на паузе.
 *
 * Регистрируется только начиная с API 29.
 */
class ActivityBackgroundBlackoutOnRotationHelper(
    private val activity: FragmentActivity
) : Application.ActivityLifecycleCallbacks {

    /**
     * True between the watched activity's pause and its next resume; while it is set, no blackout
     * is applied.
     */
    private var blackedOut = false

    @RequiresApi(VERSION_CODES.M)
    override fun onActivityPostCreated(activity: Activity, savedInstanceState: Bundle?) {
        // The post-created callback runs after onCreate, so the content view is already in place.
        // A non-null state bundle marks a recreation rather than a first launch.
        if (!blackedOut && activity != this.activity && savedInstanceState != null) {
            applyBlackoutForeground(activity)
        }
    }

    override fun onActivityPaused(activity: Activity) {
        if (activity == this.activity) {
            blackedOut = true
        }
    }

    override fun onActivityResumed(activity: Activity) {
        if (activity == this.activity) {
            blackedOut = false
        }
    }

    /** Зарегистрировать обработчик колбэков. */
    fun registerCallback() {
        if (VERSION.SDK_INT >= VERSION_CODES.Q) {
            (activity.applicationContext as Application).registerActivityLifecycleCallbacks(this)
        }
    }

    /** Отменить зарегистрированный обработчик колбэков. */
    fun unregisterCallback() {
        if (VERSION.SDK_INT >= VERSION_CODES.Q) {
            (activity.applicationContext as Application).unregisterActivityLifecycleCallbacks(this)
        }
    }

    /**
     * The View foreground getter and setter exist only from API 23.
     */
    @RequiresApi(VERSION_CODES.M)
    private fun applyBlackoutForeground(activity: Activity) {
        (activity.window.decorView.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))?.let {
            val origForeground = it.foreground
            it.foreground = ContextCompat.getDrawable(activity, R.color.palette_color_black1)
            // The original foreground is restored through the view's own queue after 1000 ms,
            // which is what makes the blackout temporary.
            it.postDelayed({ it.foreground = origForeground }, 1000)
        }
            ?: Timber.e("Cannot apply black foreground to content view of $activity")
    }

    // Unused methods.
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
