/*
 * Receives navigation events for the document host and acts on them.
 */
package ru.gardetra.sbis.wrhdoc.presentation.host

import ru.gardetra.sbis.catalog_decl.catalog.NavigationEvent

interface DocumentHostRouter {

    fun handleNavigationEvent(navigationEvent: NavigationEvent)
}
