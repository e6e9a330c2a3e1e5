/*
 * Holds one batch of parse output from list or refresh: the ParseModel items, a flag saying more
 * data remains and optional event metadata.
 */
package ru.gardetra.sbis.warehouse.docs.parse.generated

import java.util.ArrayList

/** Результат вывода разобранных данных  */
class ListResultOfParseModelEventMetadataModel {
    /** Результат вывода  */
    var result: ArrayList<ParseModel>

    /** есть ещё данные  */
    var haveMore: Boolean

    /** метаданные  */
    var metadata: EventMetadataModel?

    constructor(result: ArrayList<ParseModel>, haveMore: Boolean, metadata: EventMetadataModel?) {
        this.result = result
        this.haveMore = haveMore
        this.metadata = metadata
    }

    /**
     * Starts with an empty but non-null result list, haveMore false and no metadata.
     */
    constructor() {
        result = ArrayList()
        haveMore = false
        metadata = null
    }

    override fun toString(): String {
        var myresult = "ListResultOfParseModelEventMetadataModel{"
        myresult += "result=" + this.result
        myresult += ",haveMore=" + this.haveMore
        myresult += ",metadata=" + this.metadata
        return "$myresult}"
    }
}
