/*
 * Base class for Kotlin listeners that receive an event name and a string payload, identified by a
 * name.
 */
package ru.gardetra.sbis.certificate_request.generated

abstract class OnCertReqEventCallback public constructor(
    public val name: String = "",
) {
    fun name(): String {
        return name
    }

    abstract fun onEvent(eventName: String, payload: String)

    companion object {
    }
}
