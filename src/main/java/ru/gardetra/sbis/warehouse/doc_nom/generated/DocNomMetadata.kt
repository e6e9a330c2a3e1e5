/*
 * Pairs a non-null DocumentType with a UUID identifier, both reassignable, and prints them as
 * type=...,id=... for logging.
 */
package ru.gardetra.sbis.warehouse.doc_nom.generated

import java.util.UUID

import ru.gardetra.sbis.warehouse.docs.generated.DocumentType

class DocNomMetadata(
        var type : DocumentType,
        var id : UUID) {
    override fun toString(): String {
        var result = "DocNomMetadata{"
        result += "type=" + type
        result += ",id=" + id
        result += "}"
        return result
    }
}
