/*
 * Carries optional details about a document type beside the nested DocType: its id, main field,
 * editable flag as a Short, web-form-only flag, title and name.
 */
package ru.gardetra.sbis.tasks.generated

import ru.gardetra.sbis.doc_type.generated.DocType

class DocTypeExtended (
        var docTypeInfo: DocType?,
        var docTypeId: Long?,
        var mainField: String?,
        var editable: Short?,
        var webFormOnly: Boolean?,
        var typeTitle: String?,
        var typeName: String?) {

    /**
     * Every field is nullable, and this constructor leaves all seven null.
     */
    constructor() : this(null, null, null,
            null, null,
            null, null)

    override fun toString(): String {
        return "DocTypeExtended{" +
                "docTypeInfo=" + docTypeInfo +
                ",docTypeId=" + docTypeId +
                ",mainField=" + mainField +
                ",editable=" + editable +
                ",webFormOnly=" + webFormOnly +
                ",typeTitle=" + typeTitle +
                ",typeName=" + typeName +
                "}"
    }
}
