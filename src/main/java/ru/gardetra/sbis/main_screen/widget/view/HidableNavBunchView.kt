package ru.gardetra.sbis.main_screen.widget.view

import kotlin.properties.Delegates
import ru.gardetra.sbis.design.navigation.view.view.HideableNavigationView
import ru.gardetra.sbis.design.navigation.view.view.tabmenu.TabNavView

/**
 * Group of navigation views that pin/unpin, hide and show in sync.
 *
 * @param bottomNavigation bottom navigation view.
 * @param views [HideableNavigationView]s to sync with the [bottomNavigation] state.
 */
class HidableNavBunchView(private val bottomNavigation: TabNavView, private vararg val views: HideableNavigationView) : HideableNavigationView {

    /**
     * Starts from the bottom navigation's state. Every assignment, even of an unchanged value, is
     * pushed to all views and then to the bottom navigation.
     */
    override var pinned by Delegates.observable(bottomNavigation.pinned) { _, _, pinned ->
        forEachView { it.pinned = pinned }
        bottomNavigation.pinned = pinned
    }

    override fun hide(hide: Boolean) {
        forEachView { it.hide(hide) }
        bottomNavigation.hide(hide)
    }

    override fun show(show: Boolean) {
        forEachView { it.show(show) }
        bottomNavigation.show(show)
    }

    /**
     * With no extra views, only the bottom navigation changes.
     */
    private fun forEachView(function: (HideableNavigationView) -> Unit) {
        for (view in views) function(view)
    }
}
