package ru.gardetra.sbis.mobile.docflow.generated

/**
 * Лента документа: его этапы по порядку.
 */
class DocPhases(
    var values: ArrayList<DocPhase>
) {
    constructor() : this(ArrayList())

    override fun toString(): String = "DocPhases{values=$values}"
}
