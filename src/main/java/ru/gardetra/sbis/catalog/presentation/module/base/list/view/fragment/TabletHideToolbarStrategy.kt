/*
 * Shows and hides the tablet catalog toolbar by changing only its visibility, with no search panel
 * to shift. It runs the title callback on every resume and removes its own lifecycle observer on
 * destroy.
 */
package ru.gardetra.sbis.catalog.presentation.module.base.list.view.fragment

import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import ru.gardetra.sbis.commonstorekeeper.visible

/**
 * Стратегия скрытия тулбара для планшета.
 */
class TabletHideToolbarStrategy(
    lifecycle: Lifecycle,
    private val toolbar: View,
    titleInitializer: (View) -> Unit
) : ToolbarVisibilityStrategy {

    init {
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            // Runs on every resume, not just the first, so the title is set again each time the
            // screen returns.
            override fun onResume(owner: LifecycleOwner) = titleInitializer(toolbar)

            override fun onDestroy(owner: LifecycleOwner) {
                owner.lifecycle.removeObserver(this)
            }
        })
    }

    /**
     * Only the toolbar's visibility changes; no other view's layout is touched.
     */
    override fun hideToolbar() = toolbar.visible(false)

    override fun showToolbar() = toolbar.visible(true)

}
