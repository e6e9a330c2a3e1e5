/*
 * Holds one search result as a mutable record of nullable fields: a result type, a document with
 * its task id, a nomenclature model, a serial-number model, two integer codes and a message. The
 * no-argument constructor leaves every field null, and toString prints all eight fields in
 * declaration order.
 */
package ru.gardetra.sbis.warehouse.docs.search.generated

import java.util.UUID

import ru.gardetra.sbis.catalog.generated.Model
import ru.gardetra.sbis.warehouse.docs.generated.DocumentModel
import ru.gardetra.sbis.warehouse.sn.generated.SnModel

class SearchModel(
    var type: ResultType?,
    var document: DocumentModel?,
    var documentTaskId: UUID?,
    var nomenclature: Model?,
    var serial: SnModel?,
    var dnSubType: Int?,
    var dnMpGroup: Int?,
    var msg: String?
) {
    /**
     * Конструктор без параметров, все поля модели пустые.
     */
    constructor() : this(
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null
    )

    /**
     * Builds a brace-wrapped, comma-separated list of field=value pairs. Null fields print as
     * "null" through string concatenation, and nested models appear through their own toString.
     */
    override fun toString(): String {
        return "SearchModel{" +
                "type=" + type +
                ",document=" + document +
                ",documentTaskId=" + documentTaskId +
                ",nomenclature=" + nomenclature +
                ",serial=" + serial +
                ",dnSubType=" + dnSubType +
                ",dnMpGroup=" + dnMpGroup +
                ",msg=" + msg +
                "}"

    }
}
