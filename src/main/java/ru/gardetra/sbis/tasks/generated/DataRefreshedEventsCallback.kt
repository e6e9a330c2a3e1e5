/*
 * Abstract base that stores a name and returns it from name(); declares no abstract methods.
 */
package ru.gardetra.sbis.tasks.generated

abstract class DataRefreshedEventsCallback(val name: String = "") {

    fun name() : String {
        return name
    }


    companion object {


    }
}
