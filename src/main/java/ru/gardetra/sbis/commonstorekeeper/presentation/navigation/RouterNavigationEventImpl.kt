/*
 * Delivers navigation events to the current listener. While no listener is set, it holds the event
 * and hands it over once setListener receives a non-null listener, then clears it.
 */
package ru.gardetra.sbis.commonstorekeeper.presentation.navigation

import ru.gardetra.sbis.catalog_decl.catalog.NavigationEvent
import ru.gardetra.sbis.catalog_decl.catalog.RouterNavigationEvent
import ru.gardetra.sbis.catalog_decl.catalog.RouterNavigationEvent.Listener

class RouterNavigationEventImpl : RouterNavigationEvent {

    /**
     * Holds one event only; another send without a listener overwrites it.
     */
    private var pendingEvent: NavigationEvent? = null

    override fun getListener(): Listener? = listener

    override fun setListener(listener: Listener?) {
        this.listener = listener
        if (listener != null && pendingEvent != null) {
            listener.onNavigationEvent(pendingEvent!!)
            pendingEvent = null
        }
    }

    override fun sendNavigationEvent(navigationEvent: NavigationEvent) {
        if (listener == null) pendingEvent = navigationEvent else listener?.onNavigationEvent(navigationEvent)
    }

    private var listener: Listener? = null
}
