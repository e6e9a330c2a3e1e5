/*
 * Mutable holder of the sync event type for a balance refresh; the no-argument constructor starts
 * it at ET_NONE.
 */
package ru.gardetra.sbis.warehouse.balance.generated

import ru.gardetra.sbis.sync_ex.generated.SyncEventType

/**
 * Событие синхронизации остатков.
 *
 * @property type тип события
 */
class EventMetadataModelOfWhrbModelWhrbMetadata(
    var type: SyncEventType
) {

    constructor() : this(SyncEventType.ET_NONE)

    override fun toString(): String = "EventMetadataModelOfWhrbModelWhrbMetadata{type=$type}"
}
