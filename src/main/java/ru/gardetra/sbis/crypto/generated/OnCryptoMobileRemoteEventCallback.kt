/*
 * An abstract listener whose onEvent receives an event type and a payload string; its optional
 * name defaults to empty.
 */
package ru.gardetra.sbis.crypto.generated

public abstract class OnCryptoMobileRemoteEventCallback constructor(
    public val name: String = ""
) {
    public abstract fun onEvent(eventType: String, payload: String)

    public fun name(): String {
        return this.name
    }

    public companion object {
    }

}
