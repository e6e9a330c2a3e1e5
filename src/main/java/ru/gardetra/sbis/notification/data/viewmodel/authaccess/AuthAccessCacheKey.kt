/*
 * Declares two string key constants on an interface's companion object.
 */
package ru.gardetra.sbis.notification.data.viewmodel.authaccess

internal interface AuthAccessCacheKey {
    companion object {
        const val STATE_KEY = "state"

        const val EVENT_UUID_KEY = "event_uuid"
    }
}
