/*
 * Abstract named handler; each subclass must implement onEvent, which receives one
 * TaskFoldersCallbackData.
 */
package ru.gardetra.sbis.tasks.generated

abstract class DataRefreshedTaskFoldersCallback(val name: String = "") {

    fun name() : String {
        return name
    }

    abstract fun onEvent(param: TaskFoldersCallbackData)

    companion object {


    }
}
