/*
 * Wraps one EventMetadataModelOfSearchModelSearchMetatdata; the no-arg form builds it with that
 * class's empty defaults.
 */
package ru.gardetra.sbis.warehouse.docs.search.generated

class EventMetadataModel (
    var data: EventMetadataModelOfSearchModelSearchMetatdata
) {

    override fun toString(): String {
        return ("EventMetadataModel{" +
                "data=" + data +
                "}")
    }

    constructor() : this(
        EventMetadataModelOfSearchModelSearchMetatdata()
    ) {}
}
