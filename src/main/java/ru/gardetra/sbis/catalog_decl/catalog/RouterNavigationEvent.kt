package ru.gardetra.sbis.catalog_decl.catalog

/**
 * Передаёт события навигации слушателю (хосту экрана).
 */
interface RouterNavigationEvent {

    fun getListener(): Listener?

    fun setListener(listener: Listener?)

    fun sendNavigationEvent(navigationEvent: NavigationEvent)

    /** Слушатель событий навигации. */
    interface Listener {

        fun onNavigationEvent(event: NavigationEvent)
    }
}
