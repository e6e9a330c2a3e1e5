/*
 * Attaches itself to the activity's lifecycle as soon as it is constructed, and between onCreate
 * and onDestroy keeps one lazily created fragment watcher registered with the activity's support
 * fragment manager, so fragment events reach that watcher.
 */
package ru.gardetra.sbis.version_checker.domain.dispatching

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.LazyThreadSafetyMode

/**
 * Диспетчеризация событий [VersionedComponent] для активити.
 *
 * @param activity активити для которой необходимо включить диспетчеризацию.
 *
 */
internal class VersionedActivityLifecycleWatcher(
    private val activity: FragmentActivity
) : DefaultLifecycleObserver {

    private val fragmentWatcher by lazy(LazyThreadSafetyMode.NONE) { VersionedFragmentLifecycleWatcher() }

    /**
     * Prevents a second registration of the same callbacks if onCreate fires again before
     * onDestroy; it is reset on unregister so a later onCreate can register again.
     */
    private var registered = false

    init {
        activity.lifecycle.addObserver(this)
    }

    private fun registerCallbacks(activity: FragmentActivity) {
        if (!registered) {
            registered = true
            // Passing true makes the callbacks fire for fragments in nested child fragment
            // managers too.
            activity.supportFragmentManager.registerFragmentLifecycleCallbacks(fragmentWatcher, true)
        }
    }

    private fun unregisterCallbacks(activity: FragmentActivity) {
        activity.supportFragmentManager.unregisterFragmentLifecycleCallbacks(fragmentWatcher)
        registered = false
    }

    override fun onCreate(owner: LifecycleOwner) {
        registerCallbacks(activity)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        unregisterCallbacks(activity)
    }
}
