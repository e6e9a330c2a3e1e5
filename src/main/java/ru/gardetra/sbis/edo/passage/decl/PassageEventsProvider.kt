package ru.gardetra.sbis.edo.passage.decl

import io.reactivex.Observable

/**
 * Источник событий [PassageEvent] о результатах прохождения документа.
 */
interface PassageEventsProvider {
    /** Поток событий прохождения. */
    val events: Observable<PassageEvent>
}
