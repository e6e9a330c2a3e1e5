/*
 * Drives navigation inside one fragment container, where the current fragment is whatever the
 * FragmentManager holds under containerId. initialize places the initial fragment there.
 * onBackPressed tries the fragment, then the back stack, then the close listener. deinitialize
 * drops the listener, so later close requests do nothing.
 */
package ru.gardetra.sbis.clients_common.router

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress

/**
 * Навигация внутри фрагментных контейнеров.
 */
internal class RootRouterImpl(
    @IdRes private val containerId: Int,
    private val fragmentManager: FragmentManager,
    private val initialFragmentFactory: () -> Fragment,
    private var closeListener: (() -> Unit)?,
): RootRouter {

    override fun onBackPressed(): Boolean {
        val currentFragment = getCurrentFragment()
        // The press stops here only if the fragment is a FragmentBackPress and reports it consumed
        // the press.
        if (currentFragment is FragmentBackPress && currentFragment.onBackPressed()) {
            return true
        } else {
            if (fragmentManager.backStackEntryCount > 0) {
                fragmentManager.popBackStack()
                return true
            }
            // With an empty back stack, the listener is asked to close and false marks the press
            // as unhandled.
            closeListener?.invoke()
            return false
        }
    }

    override fun closeWithoutChoice() {
        closeListener?.invoke()
    }

    override fun deinitialize() {
        closeListener = null
    }

    override fun initialize() {
        // Skipped when a fragment already occupies the container, so repeated calls add no second
        // copy.
        if (getCurrentFragment() == null) {
            fragmentManager.beginTransaction()
                .add(containerId, initialFragmentFactory.invoke())
                .commit()
        }
    }

    private fun getCurrentFragment(): Fragment? {
        return fragmentManager.findFragmentById(containerId)
    }
}
