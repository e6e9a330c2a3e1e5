/*
 * Implements RouterNavigationEvent by passing every navigation event to ExternalNavigationEvents.
 */
package ru.gardetra.sbis.catalog.presentation.module.sale.viewModel

import ru.gardetra.sbis.catalog_common.ExternalNavigationEvents
import ru.gardetra.sbis.catalog_decl.catalog.NavigationEvent
import ru.gardetra.sbis.catalog_decl.catalog.RouterNavigationEvent

/**
 * Роутер, передающий события навигации в [ExternalNavigationEvents]
 *
 */
internal class ExternalRouter(private val externalNavigationEvents: ExternalNavigationEvents) :
    RouterNavigationEvent {

    /**
     * Only stored and returned through getListener and setListener.
     */
    private var listener: RouterNavigationEvent.Listener? = null

    override fun getListener(): RouterNavigationEvent.Listener? {
        return listener
    }

    override fun sendNavigationEvent(navigationEvent: NavigationEvent) {
        // Events go straight to the external handler; the stored listener is not called.
        externalNavigationEvents.sendNavigationEvent(navigationEvent)
    }

    override fun setListener(listener: RouterNavigationEvent.Listener?) {
        this.listener = listener
    }
}
