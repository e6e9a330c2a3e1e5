/*
 * Holds one navigation listener in a volatile field, so a listener set on one thread is seen by
 * sends on another. Setting a new listener replaces the old one, and with null set, events are
 * dropped.
 */
package ru.gardetra.sbis.catalog_screens.domain

import ru.gardetra.sbis.catalog_decl.catalog.NavigationEvent
import ru.gardetra.sbis.catalog_decl.catalog.RouterNavigationEvent

/**
 * Передаёт события навигации экранов каталога получателю, который их сейчас обрабатывает.
 */
internal class RouterNavigationEventImpl : RouterNavigationEvent {

    @Volatile
    private var listener: RouterNavigationEvent.Listener? = null

    override fun getListener(): RouterNavigationEvent.Listener? = listener

    override fun setListener(listener: RouterNavigationEvent.Listener?) {
        this.listener = listener
    }

    override fun sendNavigationEvent(navigationEvent: NavigationEvent) {
        // The safe call reads the field once for both the check and the call, so a listener
        // cleared in between still gets this event.
        listener?.onNavigationEvent(navigationEvent)
    }
}
