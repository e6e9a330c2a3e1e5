/*
 * Counts the application's started activities from the moment observe is called until the
 * fragment's view is destroyed, or the fragment itself if it has no view. When that count reaches
 * zero outside a configuration change, it runs the given action. observe must be called first: it
 * fills the lateinit fields, seeds the count, registers the activity lifecycle callbacks and
 * attaches destroyObserver, which removes those callbacks.
 */
package ru.gardetra.sbis.design.list_utils.util

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import kotlin.ranges.coerceAtLeast
import ru.gardetra.sbis.design.utils.isDebug
import timber.log.Timber

/**
 * Наблюдает за сменой состояния приложения с foreground на background только в жизни фрагмента.
 * Вызывает переданное действие, когда ко всем Activity приложения хоть раз была применена функция onStop().
 */
class AppBackgroundStateObserverDuringFragmentLifetime : Application.ActivityLifecycleCallbacks {
    /**
     * Any getter below throws UninitializedPropertyAccessException if it is read before observe
     * has been called.
     */
    private lateinit var fragment: Fragment
    private lateinit var onAppWentToBackgroundAction: () -> Unit
    private var startedActivityCount = 0

    private val fragmentActivity
        get() = fragment.activity

    private val startedStateValue
        get() = if (isFragmentStarted) 1 else 0

    private val isFragmentStarted
        get() = fragmentActivity?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.STARTED) ?: false

    fun observe(fragment: Fragment, onAppWentToBackgroundAction: () -> Unit) {
        this.fragment = fragment
        this.onAppWentToBackgroundAction = onAppWentToBackgroundAction
        // Seeds the count with 1 when the host activity is already at least STARTED, because its
        // start happened before registration and will not be reported.
        startedActivityCount = startedStateValue
        registerCallbacks()
        try {
            // viewLifecycleOwner throws IllegalStateException when the fragment has no view; the
            // fallback ties unregistering to the fragment's own lifecycle.
            fragment.viewLifecycleOwner.lifecycle.addObserver(destroyObserver)
        } catch (e: IllegalStateException) {
            Timber.w(e, "You should start observing only after onCreateView() is called in fragment")
            fragment.lifecycle.addObserver(destroyObserver)
        }
    }

    private fun registerCallbacks() {
        // If the fragment is detached, the activity is null. Debug builds then throw, while other
        // builds only log, and the callbacks stay unregistered, so the action never runs.
        fragmentActivity
            ?.run { applicationContext as Application }
            ?.registerActivityLifecycleCallbacks(this)
            ?: run {
                val exception = IllegalStateException(
                    "Cannot register callbacks: fragment ${fragment.javaClass} not attached to an activity")
                if (isDebug()) {
                    throw exception
                }
                Timber.e(exception)
            }
    }

    private fun unregisterCallbacks() {
        fragmentActivity
            ?.run { applicationContext as Application }
            ?.unregisterActivityLifecycleCallbacks(this)
            ?: run {
                val exception = IllegalStateException(
                    "Cannot unregister callbacks: fragment ${fragment.javaClass} not attached to an activity")
                if (isDebug()) {
                    throw exception
                }
                Timber.e(exception)
            }
    }

    private val destroyObserver = object : LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestroy() {
            unregisterCallbacks()
        }
    }

    /**
     * Only start and stop events change the count; the remaining callbacks do nothing.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit

    override fun onActivityStarted(activity: Activity) {
        startedActivityCount++
    }

    override fun onActivityResumed(activity: Activity) = Unit

    override fun onActivityPaused(activity: Activity) = Unit

    override fun onActivityStopped(activity: Activity) {
        // The floor is 1 while the host activity is at least STARTED and 0 otherwise. With a count
        // of 1 and the host still started, another activity stopping gives max(0, 1) = 1, so no
        // action runs.
        startedActivityCount = (startedActivityCount - 1).coerceAtLeast(startedStateValue)
        // Stops caused by a configuration change, after which the activity is recreated, never
        // trigger the action.
        if (startedActivityCount == 0 && !activity.isChangingConfigurations) {
            onAppWentToBackgroundAction()
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityDestroyed(activity: Activity) = Unit
}
