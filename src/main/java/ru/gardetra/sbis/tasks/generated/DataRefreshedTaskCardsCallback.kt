/*
 * Abstract named handler; each subclass must implement onEvent, which receives one
 * TaskCardsCallbackData.
 */
package ru.gardetra.sbis.tasks.generated

abstract class DataRefreshedTaskCardsCallback(val name: String = "") {

    fun name() : String {
        return name
    }

    abstract fun onEvent(param: TaskCardsCallbackData)

    companion object {


    }
}
