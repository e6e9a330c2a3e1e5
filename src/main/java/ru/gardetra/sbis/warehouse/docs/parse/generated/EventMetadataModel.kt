/*
 * Wraps one parse-event metadata record in data, which is never null; the no-argument constructor
 * fills it with a default-built record.
 */
package ru.gardetra.sbis.warehouse.docs.parse.generated

class EventMetadataModel {
    /** метаданные.  */
    var data: EventMetadataModelOfParseModelParseMetatdata

    constructor(data: EventMetadataModelOfParseModelParseMetatdata) {
        this.data = data
    }

    constructor() {
        data = EventMetadataModelOfParseModelParseMetatdata()
    }

    override fun toString(): String {
        var myresult = "EventMetadataModel{"
        myresult += "data=" + this.data
        return "$myresult}"
    }
}
