package ru.gardetra.sbis.mobile.docflow.generated

/**
 * Лента документа: его этапы по порядку.
 */
class DocPhases(
    var values: ArrayList<DocPhase>,
    var docType: String = "" // тип документа
) {
    constructor() : this(ArrayList())

    override fun toString(): String = "DocPhases{values=$values,docType=$docType}"
}
