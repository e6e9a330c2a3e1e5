package ru.gardetra.sbis.regulation.generated

/**
 * Правило документа на этапе регламента (какие документы нужны на этапе).
 */
class RuleDoc(
    var docType: String
) {
    constructor() : this("")

    override fun toString(): String = "RuleDoc{docType=$docType}"
}
