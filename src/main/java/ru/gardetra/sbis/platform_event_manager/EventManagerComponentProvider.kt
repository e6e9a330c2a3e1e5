/*
 * Returns the single component that EventManagerPlugin builds the first time it is accessed.
 */
package ru.gardetra.sbis.platform_event_manager

import android.content.Context

object EventManagerComponentProvider {

    fun get(context: Context): EventManagerComponent {
        return EventManagerPlugin.eventManagerComponent
    }
}
