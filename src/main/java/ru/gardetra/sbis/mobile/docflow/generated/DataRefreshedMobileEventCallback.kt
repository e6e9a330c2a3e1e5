/*
 * An abstract handler whose onEvent takes no arguments, with a name fixed at construction.
 */
package ru.gardetra.sbis.mobile.docflow.generated

abstract class DataRefreshedMobileEventCallback(val name: String = "") {
    abstract fun onEvent()

    fun name(): String {
        return this.name
    }

    companion object {/** @suppress */}
}
