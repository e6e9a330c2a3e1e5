/*
 * Swipe menu for a log package row; it exposes the given items unchanged and supplies no item
 * binding delegate.
 */
package ru.gardetra.sbis.logging.log_packages.presentation

import android.content.Context
import ru.gardetra.sbis.swipeablelayout.DefaultMenuItem
import ru.gardetra.sbis.swipeablelayout.SwipeMenu
import ru.gardetra.sbis.swipeablelayout.util.SwipeMenuItemBindingDelegate

/**
 * Меню свайпа строки пакета журнала.
 */
internal class LoggingSwipeMenu(
    context: Context,
    override val menuItems: List<DefaultMenuItem>
) : SwipeMenu<DefaultMenuItem> {

    override val swipeMenuItemBindingDelegate: SwipeMenuItemBindingDelegate<DefaultMenuItem>? = null
}
