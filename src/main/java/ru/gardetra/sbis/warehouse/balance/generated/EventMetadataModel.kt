package ru.gardetra.sbis.warehouse.balance.generated

import ru.gardetra.sbis.sync_ex.generated.SyncEventType

/**
 * Событие обновления остатков.
 */
class EventMetadataModel(var data: EventMetadataModelOfWhrbModel) {

    constructor() : this(EventMetadataModelOfWhrbModel())

    override fun toString(): String = "EventMetadataModel{data=$data}"
}

/**
 * Данные события обновления остатков: тип события синхронизации.
 */
class EventMetadataModelOfWhrbModel(var type: SyncEventType) {

    constructor() : this(SyncEventType.ET_NONE)

    override fun toString(): String = "EventMetadataModelOfWhrbModel{type=$type}"
}
