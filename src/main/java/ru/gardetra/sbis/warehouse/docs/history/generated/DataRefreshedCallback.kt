/*
 * Base for event handlers: subclasses implement onEvent for a string map, and the immutable name,
 * empty by default, is read through name().
 */
package ru.gardetra.sbis.warehouse.docs.history.generated

import java.util.HashMap

/**
 * Событие.
 *
 */
abstract class DataRefreshedCallback {

    abstract fun onEvent(data: HashMap<String, String>)

    fun name(): String {
        return name
    }

    val name: String
    /**
     * Событие.
     *
     */
    @JvmOverloads
    constructor(name: String = "") {
        this.name = name
    }

    companion object
}
