/*
 * Named callback for refresh events; onEvent receives the event's parameters as a string map.
 */
package ru.gardetra.sbis.cryptography.generated

abstract class DataRefreshedSignatureAuthorityApiCallback(val name: String = "") {
    fun name(): String {
        return name
    }

    abstract fun onEvent(param: HashMap<String, String>)

    companion object
}
