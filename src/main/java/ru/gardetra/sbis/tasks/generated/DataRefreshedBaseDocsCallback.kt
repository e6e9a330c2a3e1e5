/*
 * Abstract listener: subclasses implement onEvent, and name() returns the name given to the
 * constructor.
 */
package ru.gardetra.sbis.tasks.generated

abstract class DataRefreshedBaseDocsCallback (
    val name: String = ""
) {
    abstract fun onEvent()
    fun name(): String {
        return name
    }
    companion object
}
