/*
 * Holds the outcome of parsing one attachment: its id, a result kind, an optional error text and
 * optional warnings, with value equality over all four fields.
 */
package ru.gardetra.sbis.warehouse.docs.parse.generated

import java.util.ArrayList

class ParseModel (
    var attachmentId: Long?,
    
    var parseResult: ParseResultType,
    
    var errorMsg: String?,
    
    var warnings: ArrayList<String>?
) {

    override fun equals(other: Any?): Boolean {
        return other is ParseModel &&
                attachmentId == other.attachmentId &&
                parseResult == other.parseResult &&
                errorMsg == other.errorMsg &&
                warnings == other.warnings
    }

    /**
     * Mixes the fields with 17 and 31, counting nulls as 0; every field is a mutable var, so
     * changing one after the object becomes a hash key changes its hash.
     */
    override fun hashCode(): Int {
        var result = 17
        result = 31 * result + (if (attachmentId != null) attachmentId.hashCode() else 0)
        result = 31 * result + parseResult.hashCode()
        result = 31 * result + (if (errorMsg != null) errorMsg.hashCode() else 0)
        result = 31 * result + (if (warnings != null) warnings.hashCode() else 0)
        return result
    }

    override fun toString(): String {
        return ("ParseModel{" +
                "attachmentId=" + attachmentId +
                ",parseResult=" + parseResult +
                ",errorMsg=" + errorMsg +
                ",warnings=" + warnings +
                "}")
    }

    /**
     * The no-arg form starts at PRT_SUCCESS with nothing else set.
     */
    constructor() : this(
        null,
        ParseResultType.PRT_SUCCESS,
        null,
        null
    ) {}
}
