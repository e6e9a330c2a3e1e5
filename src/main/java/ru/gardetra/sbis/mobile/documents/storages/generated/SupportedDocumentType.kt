/*
 * Mutable record of one document type together with whether it can be changed and its access area.
 * The one-argument constructor sets canChange to false and accessArea to an empty string.
 */
package ru.gardetra.sbis.mobile.documents.storages.generated

import ru.gardetra.sbis.mobile.documents.generated.DocumentType

/**
 * Доступный тип документа
 **/
class SupportedDocumentType
{
    var documentType: DocumentType
    var canChange: Boolean
    var accessArea: String

    constructor(documentType: DocumentType) : this(documentType, false, "")
    constructor(documentType: DocumentType, canChange: Boolean, accessArea: String) {
        this.documentType = documentType
        this.canChange = canChange
        this.accessArea = accessArea
    }

    // Built from the fields in declaration order, e.g.
    // "SupportedDocumentType{documentType=…,canChange=false,accessArea=}" for the one-argument
    // form.
    override fun toString(): String {
        var ret = "SupportedDocumentType{"
        ret += "documentType=" + documentType
        ret += ",canChange=" + canChange
        ret += ",accessArea=" + accessArea
        ret += "}"
        return ret
    }
}
