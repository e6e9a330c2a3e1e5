/*
 * Base class for a refresh listener whose onEvent takes no data; name defaults to an empty string.
 */
package ru.gardetra.sbis.cryptography.generated

abstract class DataRefreshedMyCertificatesApiCallback(val name: String = "") {
    fun name(): String {
        return name
    }

    abstract fun onEvent()

    companion object
}
