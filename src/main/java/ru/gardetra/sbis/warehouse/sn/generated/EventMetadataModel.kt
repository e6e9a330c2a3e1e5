/*
 * Pairs a refresh event's data with an optional SyncHint.
 */
package ru.gardetra.sbis.warehouse.sn.generated

import ru.gardetra.sbis.sync_ex.generated.SyncHint

public class EventMetadataModel(
    /**
    * The data.
    */
    public var data: EventMetadataModelOfSnModelSnMetadata,
    /**
    * Sync hint.
    */
    public var hint: SyncHint?
) {
    public constructor() : this(
        EventMetadataModelOfSnModelSnMetadata(),
        null
    )
    /**
     * There is no equals or hashCode override, so instances compare by identity.
     */
    override fun toString(): String {
        var ret = "EventMetadataModel{"
        ret += "data=" + this.data
        ret += ",hint=" + this.hint + "}"
        return ret
    }
}
