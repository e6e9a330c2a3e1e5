package ru.gardetra.sbis.edo.faces.selection.decl.event

import io.reactivex.Observable

/**
 * Источник событий [EdoFacesSelectionEvent] о выборе лиц.
 */
interface EdoFacesSelectionEventsProvider {
    /** Поток событий выбора лиц. */
    val events: Observable<EdoFacesSelectionEvent>
}
