/*
 * Groups a floating button and a tab bar behind one hideable navigation interface, sending pin
 * state and show/hide calls to both, the button first and then the tab bar.
 */
package ru.gardetra.sbis.design.navigation.util

import ru.gardetra.sbis.design.navigation.view.view.HideableNavigationView
import ru.gardetra.sbis.design.navigation.view.view.tabmenu.TabNavView

internal class HideableNavComponentsView(
    private val fab: HideableNavigationView,
    private val bottomNavigation: TabNavView
) : HideableNavigationView {

    /**
     * The stored value only records the last assignment and is never read back from either child.
     */
    override var pinned: Boolean = false
        set(value) {
            field = value
            fab.pinned = value
            bottomNavigation.pinned = value
        }

    override fun hide(animated: Boolean) {
        fab.hide(animated)
        bottomNavigation.hide(animated)
    }

    override fun show(animated: Boolean) {
        fab.show(animated)
        bottomNavigation.show(animated)
    }
}
