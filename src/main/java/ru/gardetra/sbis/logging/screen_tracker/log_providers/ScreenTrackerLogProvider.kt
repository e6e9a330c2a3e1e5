package ru.gardetra.sbis.logging.screen_tracker.log_providers

/**
 * Источник сообщения журнала экранов о действии [action] экрана [screen].
 */
interface ScreenTrackerLogProvider {

    /** Сообщение журнала о действии [action] экрана [screen]. */
    fun getLogMessage(screen: Any, action: String): String
}
