/*
 * Carries the lists of added and deleted document ids that ListUserChangedCallback.onEvent
 * receives.
 */
package ru.gardetra.sbis.mobile.documents.storages.generated

import ru.gardetra.sbis.mobile.documents.generated.DocumentId

class ListUserChangedArgs (
    var addedDocuments: ArrayList<DocumentId>,
    var deletedDocuments: ArrayList<DocumentId>
) {

    override fun toString(): String = buildString {
        append("ListUserChangedArgs{")
        append("addedDocuments=").append(addedDocuments)
        append(",deletedDocuments=").append(deletedDocuments)
        append("}")
    }

    /**
     * Makes two fresh empty lists, so instances built this way share none; toString prints
     * addedDocuments=[],deletedDocuments=[].
     */
    constructor() : this(
        arrayListOf<DocumentId>(),
        arrayListOf<DocumentId>()
    )
}
