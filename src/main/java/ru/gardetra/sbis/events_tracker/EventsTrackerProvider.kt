/*
 * Gives features access to the app's EventsTracker.
 */
package ru.gardetra.sbis.events_tracker

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Поставщик [EventsTracker].
 */
interface EventsTrackerProvider : Feature {

    fun provideEventsTracker(): EventsTracker
}
