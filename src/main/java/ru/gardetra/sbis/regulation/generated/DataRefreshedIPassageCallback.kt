/*
 * Abstract event callback: subclasses implement onEvent, and name() returns the constructor's
 * name.
 */
package ru.gardetra.sbis.regulation.generated

abstract class DataRefreshedIPassageCallback(
        val name: String = ""
) {
    abstract fun onEvent()

    fun name(): String {
        return name
    }

    companion object
}
