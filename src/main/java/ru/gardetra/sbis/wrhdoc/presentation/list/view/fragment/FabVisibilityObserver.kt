/*
 * Runs the first callback on each onStart and the second on each onStop of the observed lifecycle.
 */
package ru.gardetra.sbis.wrhdoc.presentation.list.view.fragment

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class FabVisibilityObserver(
        private val lifecycleOwner: LifecycleOwner,
        private val initializeFabVisibility: () -> Unit,
        private val deInitializeFabVisibility: () -> Unit
) : DefaultLifecycleObserver {

    override fun onDestroy(owner: LifecycleOwner) {
        // Removes itself from the constructor owner's lifecycle, which need not be the owner
        // passed to onDestroy.
        lifecycleOwner.lifecycle.removeObserver(this)
    }

    override fun onStart(owner: LifecycleOwner) = initializeFabVisibility()

    override fun onStop(owner: LifecycleOwner) = deInitializeFabVisibility()
}
