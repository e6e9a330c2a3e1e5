/*
 * Abstract named handler; each subclass must implement onEvent, which receives one
 * TaskActionsCallbackData.
 */
package ru.gardetra.sbis.tasks.generated

abstract class DataRefreshedTaskActionsCallback(val name: String = "") {

    fun name() : String {
        return name
    }

    abstract fun onEvent(callbackData: TaskActionsCallbackData)

    companion object {


    }
}
