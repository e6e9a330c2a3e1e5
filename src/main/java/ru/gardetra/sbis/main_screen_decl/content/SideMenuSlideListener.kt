/*
 * Every drawer callback defaults to doing nothing, so a section overrides only the ones it needs;
 * each also gets the content container.
 */
package ru.gardetra.sbis.main_screen_decl.content

import android.view.View

/** Раздел, которому нужны события бокового меню. */
interface SideMenuSlideListener {

    fun onDrawerSlide(drawerView: View, slideOffset: Float, contentContainer: ContentContainer) = Unit

    fun onDrawerOpened(drawerView: View, contentContainer: ContentContainer) = Unit

    fun onDrawerClosed(drawerView: View, contentContainer: ContentContainer) = Unit

    fun onDrawerStateChanged(newState: Int, contentContainer: ContentContainer) = Unit
}
