/*
 * Single sink through which selection listeners publish events to the owning component.
 */
package ru.gardetra.sbis.edo.faces.selection.component

import ru.gardetra.sbis.edo.faces.selection.decl.event.EdoFacesSelectionEvent

interface FacesSelectionEventEmitter {
    fun sendEvent(event: EdoFacesSelectionEvent)
}
