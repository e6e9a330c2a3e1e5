/*
 * Listener base whose onEvent takes no arguments; name() returns name.
 */
package ru.gardetra.sbis.cryptography.generated

abstract class PetitionNotificationSyncEventCallback(val name: String = "") {
    abstract fun onEvent()

    fun name() = this.name

    companion object
}
