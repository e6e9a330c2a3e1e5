/*
 * Forwards DrawerLayout slide, open, close and state events to the current content controller when
 * it implements SideMenuSlideListener, adding the content container to each call.
 */
package ru.gardetra.sbis.main_screen.widget.view

import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import ru.gardetra.sbis.main_screen_decl.content.ContentContainer
import ru.gardetra.sbis.main_screen_decl.content.ContentController
import ru.gardetra.sbis.main_screen_decl.content.SideMenuSlideListener

/**
 * Прокладка слушателя открытия бокового меню для доставки событий до [SideMenuSlideListener]
 */
internal class DrawerMenuListener(
    private val contentContainer: ContentContainer,
    private val contentControllerProvider: () -> ContentController?,
) : DrawerLayout.DrawerListener {

    /**
     * Fetched again on every event, so a controller replaced after registration gets later events;
     * a null controller, or one without the interface, drops the event.
     */
    private val sideMenuListener
        get() = contentControllerProvider.invoke() as? SideMenuSlideListener

    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
        sideMenuListener?.onDrawerSlide(drawerView, slideOffset, contentContainer)
    }

    override fun onDrawerOpened(drawerView: View) {
        sideMenuListener?.onDrawerOpened(drawerView, contentContainer)
    }

    override fun onDrawerClosed(drawerView: View) {
        sideMenuListener?.onDrawerClosed(drawerView, contentContainer)
    }

    override fun onDrawerStateChanged(newState: Int) {
        sideMenuListener?.onDrawerStateChanged(newState, contentContainer)
    }
}
