/*
 * An abstract handler whose onEvent takes a LinkedDocumentEventPayload and is declared
 * @Throws(InterruptedException), so Java callers must handle that checked exception.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import ru.gardetra.sbis.docflow.generated.LinkedDocumentEventPayload

abstract class DataRefreshedMobileLinkedDocumentCallback(val name: String = "") {
    @Throws(InterruptedException::class)
    abstract fun onEvent(payload: LinkedDocumentEventPayload)

    fun name(): String {
        return this.name
    }

    companion object {/** @suppress */}
}
