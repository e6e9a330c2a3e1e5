/*
 * Listener base for list changes: subclasses implement onEvent, and name defaults to empty.
 */
package ru.gardetra.sbis.mobile.documents.storages.generated

abstract class ListUserChangedCallback(
    val name: String = ""
) {

    fun name(): String {
        return name
    }

    abstract fun onEvent(id: ListUserChangedArgs)

    companion object
}
