/*
 * Wraps a DocumentHostRouter and hands each navigation event straight to it, so senders only need
 * this proxy.
 */
package ru.gardetra.sbis.wrhdoc.presentation.host

import ru.gardetra.sbis.catalog_decl.catalog.NavigationEvent

class DocumentHostRouterProxy(private val router: DocumentHostRouter) {

    fun sendNavigationEvent(navigationEvent: NavigationEvent) {
        router.handleNavigationEvent(navigationEvent)
    }
}
