/*
 * Listener base class: subclasses implement onEvent to receive a list of changed document ids, and
 * name defaults to empty.
 */
package ru.gardetra.sbis.mobile.documents.storages.generated

import ru.gardetra.sbis.mobile.documents.generated.DocumentId

abstract class DocumentChangedCallback(
    val name: String = ""
) {

    fun name(): String {
        return name
    }

    abstract fun onEvent(id: ArrayList<DocumentId>)

    companion object
}
