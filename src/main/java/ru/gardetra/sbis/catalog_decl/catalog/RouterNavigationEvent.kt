package ru.gardetra.sbis.catalog_decl.catalog

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Передаёт события навигации слушателю (хосту экрана).
 */
interface RouterNavigationEvent : Feature {

    fun getListener(): Listener?

    fun setListener(listener: Listener?)

    fun sendNavigationEvent(navigationEvent: NavigationEvent)

    /** Слушатель событий навигации. */
    interface Listener {

        fun onNavigationEvent(event: NavigationEvent)
    }
}
