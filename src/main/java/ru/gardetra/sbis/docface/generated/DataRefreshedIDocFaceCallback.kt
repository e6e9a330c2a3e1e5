/*
 * Base class for subscribers: subclasses implement onEvent, and name() returns the constructor
 * name.
 */
package ru.gardetra.sbis.docface.generated

abstract class DataRefreshedIDocFaceCallback(val name: String = "") {

    fun name(): String = name

    abstract fun onEvent()

    companion object

}
