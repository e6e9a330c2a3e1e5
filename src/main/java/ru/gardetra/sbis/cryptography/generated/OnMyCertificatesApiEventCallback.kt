/*
 * Listener base for OnMyCertificatesApiEventEvent: subclasses implement onEvent(eventName,
 * params); name() returns name.
 */
package ru.gardetra.sbis.cryptography.generated

import java.util.HashMap

abstract class OnMyCertificatesApiEventCallback(val name: String = "") {
    abstract fun onEvent(eventName: String, params: HashMap<String, String>)

    fun name() = this.name

    companion object
}
