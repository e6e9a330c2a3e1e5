/*
 * Sealed open-arguments subtype whose subclasses must each supply a non-null linked document UUID.
 */
package ru.gardetra.sbis.document.decl

import java.util.UUID

sealed class LinkedMainDetailsDocumentOpenArgs : MainDetailsDocumentOpenArgs() {
    abstract fun getLinkedDocumentUuid(): UUID
}
