/*
 * Wraps warehouse-operation event data with an optional sync hint for passing to Kotlin code.
 */
package ru.gardetra.sbis.warehouse.docs.generated

import ru.gardetra.sbis.sync_ex.generated.SyncHint

/**обертка модели события для передачи Kotlin-коду **/
class EventMetadataModel(
        /**данные события **/
        var data: EventMetadataModelOfDocumentModelWarehouseOperation,
        var hint: SyncHint?
) {
    /**
     * Starts with an empty event holding its own defaults, and no hint.
     */
    constructor() : this(EventMetadataModelOfDocumentModelWarehouseOperation(), null)

    override fun toString(): String {
        return "EventMetadataModel{" + "data=" + data + ",hint=" + hint + "}"
    }
}
