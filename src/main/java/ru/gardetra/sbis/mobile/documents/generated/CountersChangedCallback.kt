/*
 * Base for named handlers that receive a list of counter types through onEvent.
 */
package ru.gardetra.sbis.mobile.documents.generated

abstract class CountersChangedCallback(
    val name: String = ""
) {

    fun name() = name

    abstract fun onEvent(
        counters: ArrayList<ru.gardetra.sbis.mobile.documents.generated.CounterType>
    )

    companion object
}
