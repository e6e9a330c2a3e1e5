package ru.gardetra.sbis.edo.passage.component

import ru.gardetra.sbis.edo.passage.decl.PassageEvent

/**
 * Narrow interface for pushing events into a component's event stream.
 */
interface PassageEventEmitter {

    /**
     * Отправить событие [event] в поток событий [PassageComponentImpl.getEvents]
     */
    fun sendEvent(event: PassageEvent)
}
