/*
 * Applies one fixed toolbar choice through a strategy each time the lifecycle resumes. The choice
 * is set once when the observer is built, and it removes itself on destroy.
 */
package ru.gardetra.sbis.catalog.presentation.module.base.list.view.fragment

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * При каждом onResume скрывает или показывает тулбар через переданную стратегию.
 */
class ToolbarVisibilityObserver(
    lifecycle: Lifecycle,
    hideOnResume: Boolean,
    private val strategy: ToolbarVisibilityStrategy
) {
    init {
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                owner.lifecycle.removeObserver(this)
            }

            // hideOnResume cannot change after construction. So every resume repeats the same
            // action and undoes any toolbar change made while the screen was running.
            override fun onResume(owner: LifecycleOwner) {
                if (hideOnResume) {
                    strategy.hideToolbar()
                } else {
                    strategy.showToolbar()
                }
            }
        })
    }


}
