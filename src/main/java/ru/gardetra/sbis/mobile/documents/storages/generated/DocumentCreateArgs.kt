/*
 * Mutable argument bundle for creating a document: one required document type and three optional
 * references, which toString prints in a fixed field order.
 */
package ru.gardetra.sbis.mobile.documents.storages.generated

import java.util.UUID

import ru.gardetra.sbis.docflow.generated.StartEventParams
import ru.gardetra.sbis.mobile.documents.generated.DocumentType

class DocumentCreateArgs (
    var documentType: DocumentType,
    var face1: UUID?,
    var regulation: UUID?,
    var startEvent: StartEventParams?
) {

    override fun toString(): String = buildString {
        append("DocumentCreateArgs{")
        append("documentType=").append(documentType)
        append(",face1=").append(face1)
        append(",regulation=").append(regulation)
        append(",startEvent=").append(startEvent)
        append("}")
    }

    /**
     * Leaves face1, regulation and startEvent null; for a type that prints as T, toString gives
     * DocumentCreateArgs{documentType=T,face1=null,regulation=null,startEvent=null}.
     */
    constructor(documentType: DocumentType) : this(
        documentType,
        null,
        null,
        null
    )
}
