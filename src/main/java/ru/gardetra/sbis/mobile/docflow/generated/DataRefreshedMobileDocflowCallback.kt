/*
 * An abstract handler whose onEvent receives a RefreshEventPayload, with a name set at
 * construction and returned by name().
 */
package ru.gardetra.sbis.mobile.docflow.generated

import ru.gardetra.sbis.docflow.generated.RefreshEventPayload

abstract class DataRefreshedMobileDocflowCallback(val name: String = "") {
    abstract fun onEvent(payload: RefreshEventPayload)

    fun name(): String {
        return this.name
    }

    companion object {/** @suppress */}
}
