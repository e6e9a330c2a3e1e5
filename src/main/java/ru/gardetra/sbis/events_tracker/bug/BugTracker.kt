package ru.gardetra.sbis.events_tracker.bug

import ru.gardetra.sbis.events_tracker.EventsTracker

/**
 * Трекер ошибок приложения: запускается плагином инструментов с трекером событий приложения.
 */
object BugTracker {

    /** Трекер событий, с которым запущен трекер ошибок; null - ещё не запущен. */
    var eventsTracker: EventsTracker? = null
        private set

    /** Запустить трекер ошибок с трекером событий приложения. */
    fun init(eventsTracker: EventsTracker) {
        this.eventsTracker = eventsTracker
    }
}
