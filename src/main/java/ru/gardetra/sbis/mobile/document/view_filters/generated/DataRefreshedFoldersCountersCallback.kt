/*
 * Abstract listener with an optional name, empty by default, and one argument-less onEvent hook.
 */
package ru.gardetra.sbis.mobile.document.view_filters.generated

abstract class DataRefreshedFoldersCountersCallback (val name: String = "" ) {
    fun name(): String {
        return name
    }

    abstract fun onEvent()
    companion object {
    }
}
