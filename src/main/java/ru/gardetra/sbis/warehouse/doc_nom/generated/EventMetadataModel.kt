/*
 * Wraps an event payload together with an optional SyncHint. The no-argument constructor supplies
 * a default payload, so data is never null even though hint can be.
 */
package ru.gardetra.sbis.warehouse.doc_nom.generated

import ru.gardetra.sbis.sync_ex.generated.SyncHint

class EventMetadataModel(
        var data : EventMetadataModelOfDocNomModelDocNomMetadata,
        var hint : SyncHint?) {

    constructor() : this(EventMetadataModelOfDocNomModelDocNomMetadata(), null)

    override fun toString(): String {
        var result = "EventMetadataModel{"
        result += "data=" + data
        result += ",hint=" + hint
        result += "}"
        return result
    }
}
