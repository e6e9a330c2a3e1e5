/*
 * Event handler with an optional name, empty by default; subclasses implement onEvent.
 */
package ru.gardetra.sbis.userdevices.generated

abstract class DataRefreshedFailedAuthServiceCallback(val name: String = "") {

    fun name(): String = name

    abstract fun onEvent()

    companion object

}
