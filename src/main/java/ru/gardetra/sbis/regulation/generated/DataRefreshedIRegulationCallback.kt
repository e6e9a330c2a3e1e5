/*
 * Base for named callbacks that receive a RefreshEventPayload and may throw InterruptedException.
 */
package ru.gardetra.sbis.regulation.generated

abstract class DataRefreshedIRegulationCallback(
        val name: String = ""
) {
    @Throws(InterruptedException::class)
    abstract fun onEvent(v: RefreshEventPayload)

    fun name(): String {
        return name
    }

    companion object
}
