/*
 * Base for named callbacks whose subclasses implement onEvent, which may throw SbisException; the
 * name is set once at construction.
 */
package ru.gardetra.sbis.user_service.generated

import ru.gardetra.sbis.CXX.SbisException

abstract class DataRefreshedCallback {
    val name: String

    constructor(name: String = "") {
        this.name = name
    }

    fun name(): String {
        return name
    }

    @Throws(SbisException::class)
    abstract fun onEvent()

    companion object
}
