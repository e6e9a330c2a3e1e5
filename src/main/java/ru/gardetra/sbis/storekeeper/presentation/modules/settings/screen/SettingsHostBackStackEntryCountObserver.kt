/*
 * Reports a fragment manager's back stack entry count to a callback while a lifecycle is started.
 * On start it sends the current count at once and then registers a listener. On stop the listener
 * is removed, so changes made while stopped go unreported until the next start sends the count
 * again.
 */
package ru.gardetra.sbis.storekeeper.presentation.modules.settings.screen

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * Наблюдатель за количеством элементов в бэкстеке фрагмента [SettingsHostFragment].
 */
internal class SettingsHostBackStackEntryCountObserver(
        private val lifecycle: Lifecycle,
        private val fragmentManager: FragmentManager,
        private val onChangeBackStackEntryCount: (Int) -> Unit
) {

    /**
     * Kept in one field so that the same listener instance is added on start and removed on stop.
     */
    private val backStackChangedListener = FragmentManager.OnBackStackChangedListener {
        notifyBackStackEntryCount()
    }

    init {
        lifecycle.addObserver(
                object : DefaultLifecycleObserver {
                    override fun onStart(owner: LifecycleOwner) {
                        notifyBackStackEntryCount()
                        fragmentManager.addOnBackStackChangedListener(backStackChangedListener)
                    }

                    override fun onStop(owner: LifecycleOwner) {
                        fragmentManager.removeOnBackStackChangedListener(backStackChangedListener)
                    }

                    override fun onDestroy(owner: LifecycleOwner) {
                        lifecycle.removeObserver(this)
                    }
                }
        )
    }

    private fun notifyBackStackEntryCount() {
        onChangeBackStackEntryCount(fragmentManager.backStackEntryCount)
    }
}
