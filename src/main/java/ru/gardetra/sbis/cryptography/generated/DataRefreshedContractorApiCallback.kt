/*
 * Base class for contractor refresh listeners: subclasses receive a string-to-string map in
 * onEvent and keep an optional name.
 */
package ru.gardetra.sbis.cryptography.generated

abstract class DataRefreshedContractorApiCallback(val name: String = "") {
    fun name(): String {
        return name
    }

    abstract fun onEvent(data: HashMap<String, String>)

    companion object
}
