/*
 * Relays navigation drawer open and close events from a fragment to those of its direct child
 * fragments that implement NavigationDrawerStateListener; grandchildren are not searched.
 */
package unnamed

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.design.navigation.util.NavigationDrawerStateListener

/**
 * Передаёт открытие и закрытие бокового меню вложенным фрагментам, которые его слушают.
 */
object NavigationDrawerStateHelper {

    fun onOpened(fragment: Fragment) = listeners(fragment).forEach { it.onNavigationDrawerOpened() }

    fun onClosed(fragment: Fragment) = listeners(fragment).forEach { it.onNavigationDrawerClosed() }

    /**
     * The list is rebuilt on each call, so children added or removed since the last event are
     * included; with no matching children nothing happens.
     */
    private fun listeners(fragment: Fragment) =
        fragment.childFragmentManager.fragments.filterIsInstance<NavigationDrawerStateListener>()
}
