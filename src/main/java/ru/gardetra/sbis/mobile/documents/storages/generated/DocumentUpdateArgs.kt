/*
 * Mutable set of optional fields passed with a DocumentId to update on the document list
 * controller.
 */
package ru.gardetra.sbis.mobile.documents.storages.generated

import java.util.Date
import java.util.UUID

import ru.gardetra.sbis.regulation.generated.AdditionalFields

class DocumentUpdateArgs (
    var face1: UUID?,
    var term: Date?,
    var content: String?,
    var additionalFields: AdditionalFields?
) {

    override fun toString(): String = buildString {
        append("DocumentUpdateArgs{")
        append("face1=").append(face1)
        append(",term=").append(term)
        append(",content=").append(content)
        append(",additionalFields=").append(additionalFields)
        append("}")
    }

    /**
     * Builds an instance with all four fields null, so toString prints
     * face1=null,term=null,content=null,additionalFields=null.
     */
    constructor() : this(
        null,
        null,
        null,
        null
    )
}
